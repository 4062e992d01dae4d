package com.pelranix.Api;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.bean.Funds;
import com.pelranix.bean.FundsDetail;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.NextStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Seal;
import com.pelranix.bean.SealDetail;
import com.pelranix.bean.Wear;
import com.pelranix.callback.JsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApiManager {

    /**
     * 经费执行查询
     */
    public Observable<ResultBean<PageBean<Funds>>> getFundsList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Funds>>>post("http://203.0.113.10:9082/api/Funds/funds_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Funds>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Funds>>>());
    }

    /**
     * 经费执行明细
     */
    public Observable<ResultBean<FundsDetail>> getFundsDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<FundsDetail>>post("http://203.0.113.10:9082/api/Funds/funds_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<FundsDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<FundsDetail>>());
    }

    /**
     * 派车单查询
     */
    public Observable<ResultBean<PageBean<CarRental>>> getCarRentalList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<CarRental>>>post("http://203.0.113.10:9082/api/CarRental/carRental_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<CarRental>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<CarRental>>>());
    }

    /**
     * 派车单详情
     */
    public Observable<ResultBean<CarRentalDeatil>> getCarRentalDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<CarRentalDeatil>>post("http://203.0.113.10:9082/api/CarRental/carRental_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<CarRentalDeatil>>() {
                })
                .adapt(new ObservableBody<ResultBean<CarRentalDeatil>>());
    }

    /**
     * 申请派车单
     */
    public Observable<ResultBean<CarRental>> applyCarRental(String id, String guid, String authorId, String content,
                                                            String startTime, String endTime, String passengers, String usage,
                                                            String rentalAddress, String carTypeAndNumber, String rentalCost, String rentalDepartment,
                                                            String remarks, String token, ArrayList<String> fileNames) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("guid", guid);
        params.put("authorId", authorId);
        params.put("content", content);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("passengers", passengers);
        params.put("usage", usage);
        params.put("rentalAddress", rentalAddress);
        params.put("carTypeAndNumber", carTypeAndNumber);
        params.put("rentalCost", rentalCost);
        params.put("rentalDepartment", rentalDepartment);
        params.put("remarks", remarks);
        params.put("token", token);
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        return OkGo.<ResultBean<CarRental>>post("http://203.0.113.10:9082/api/CarRental/applyCarRental").params(params)
                .converter(new JsonConvert<ResultBean<CarRental>>() {
                })
                .adapt(new ObservableBody<ResultBean<CarRental>>());
    }

    /**
     * 用印申请查询
     */
    public Observable<ResultBean<PageBean<Seal>>> getSealList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Seal>>>post("http://203.0.113.10:9082/api/Seal/seal_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Seal>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Seal>>>());
    }

    /**
     * 用印申请详情
     */
    public Observable<ResultBean<SealDetail>> getSealDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<SealDetail>>post("http://203.0.113.10:9082/api/Seal/seal_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<SealDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<SealDetail>>());
    }

    /**
     * 出差申请查询
     */
    public Observable<ResultBean<PageBean<Business>>> getBusinessList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Business>>>post("http://203.0.113.10:9082/api/Business/business_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Business>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Business>>>());
    }

    /**
     * 申请出差单
     */
    public Observable<ResultBean<Business>> applyBusiness(String id, String guid, String authorId, String content,
                                                          String endRemark, String endCar, String endAirplane, String endWay,
                                                          String endTravellerNumber, String endDate, String endSelfDriving,
                                                          String startRemark, String startCar, String startAirplane, String startWay,
                                                          String startTravellerNumber, String startDate, String startSelfDriving,
                                                          String traveller, String token, ArrayList<String> fileNames) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("guid", guid);
        params.put("authorId", authorId);
        params.put("content", content);
        params.put("endRemark", endRemark);
        params.put("endCar", endCar);
        params.put("endAirplane", endAirplane);
        params.put("endWay", endWay);
        params.put("endTravellerNumber", endTravellerNumber);
        params.put("endDate", endDate);
        params.put("endSelfDriving", endSelfDriving);
        params.put("startCar", startCar);
        params.put("startRemark", startRemark);
        params.put("startAirplane", startAirplane);
        params.put("startWay", startWay);
        params.put("startTravellerNumber", startTravellerNumber);
        params.put("startDate", startDate);
        params.put("startSelfDriving", startSelfDriving);
        params.put("traveller", traveller);
        params.put("token", token);
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        return OkGo.<ResultBean<Business>>post("http://203.0.113.10:9082/api/Business/applyBusiness").params(params)
                .converter(new JsonConvert<ResultBean<Business>>() {
                })
                .adapt(new ObservableBody<ResultBean<Business>>());
    }

    /**
     * 提交出差总结
     */
    public Observable<ResultBean<Void>> submitBusinessReport(String guid, String content, String authorId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Business/submit_report").params("guid", guid)
                .params("content", content).params("authorId", authorId).params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 出差申请详情
     */
    public Observable<ResultBean<BusinessDetail>> getBusinessDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<BusinessDetail>>post("http://203.0.113.10:9082/api/Business/business_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<BusinessDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<BusinessDetail>>());
    }

    /**
     * 请示汇报查询
     */
    public Observable<ResultBean<PageBean<Ask>>> getAskList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Ask>>>post("http://203.0.113.10:9082/api/Ask/ask_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Ask>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Ask>>>());
    }

    /**
     * 请示汇报详情
     */
    public Observable<ResultBean<AskDetail>> getAskDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<AskDetail>>post("http://203.0.113.10:9082/api/Ask/ask_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<AskDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<AskDetail>>());
    }

    /**
     * 发起请示汇报
     */
    public Observable<ResultBean<Ask>> addAsk(String id, String guid, String authorId, String content, String job,
                                              String startTime, String endTime, String entrust, String token, ArrayList<String> fileNames) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("guid", guid);
        params.put("authorId", authorId);
        params.put("content", content);
        params.put("job", job);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("entrust", entrust);
        params.put("token", token);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < fileNames.size(); i++) {
            files.add(new File(fileNames.get(i)));
        }
        if (files.size() > 0) {
            params.putFileParams("files", files);
        }
        return OkGo.<ResultBean<Ask>>post("http://203.0.113.10:9082/api/Ask/applyAsk").params(params)
                .converter(new JsonConvert<ResultBean<Ask>>() {
                })
                .adapt(new ObservableBody<ResultBean<Ask>>());
    }

    /**
     * 假期申请查询
     */
    public Observable<ResultBean<PageBean<Holiday>>> getHolidayList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Holiday>>>post("http://203.0.113.10:9082/api/Holiday/holiday_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Holiday>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Holiday>>>());
    }

    /**
     * 假期申请详情
     */
    public Observable<ResultBean<HolidayDeatil>> getHolidayDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<HolidayDeatil>>post("http://203.0.113.10:9082/api/Holiday/holiday_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<HolidayDeatil>>() {
                })
                .adapt(new ObservableBody<ResultBean<HolidayDeatil>>());
    }

    /**
     * 请休假申请
     */
    public Observable<ResultBean<Holiday>> applyHoliday(String id, String guid, String authorId, String content,
                                                        String startTime, String endTime, String job, String applyDays,
                                                        String jobTime, String applyCount, String approveDays, String restDays,
                                                        String usedDays, String totalDays, String token, ArrayList<String> fileNames) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("guid", guid);
        params.put("authorId", authorId);
        params.put("content", content);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("job", job);
        params.put("applyDays", applyDays);
        params.put("jobTime", jobTime);
        params.put("applyCount", applyCount);
        params.put("approveDays", approveDays);
        params.put("restDays", restDays);
        params.put("usedDays", usedDays);
        params.put("totalDays", totalDays);
        params.put("token", token);
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        return OkGo.<ResultBean<Holiday>>post("http://203.0.113.10:9082/api/Holiday/applyHoliday").params(params)
                .converter(new JsonConvert<ResultBean<Holiday>>() {
                })
                .adapt(new ObservableBody<ResultBean<Holiday>>());
    }

    /**
     * 申请飞机票
     */
    public Observable<ResultBean<Fly>> applyFly(String id, String guid, String authorId, String content,
                                                String startTime, String endTime, String way, String budget,
                                                String address, String traveller, String token, ArrayList<String> fileNames) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("guid", guid);
        params.put("authorId", authorId);
        params.put("content", content);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("way", way);
        params.put("budget", budget);
        params.put("address", address);
        params.put("traveller", traveller);
        params.put("token", token);
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        return OkGo.<ResultBean<Fly>>post("http://203.0.113.10:9082/api/Fly/applyFly").params(params)
                .converter(new JsonConvert<ResultBean<Fly>>() {
                })
                .adapt(new ObservableBody<ResultBean<Fly>>());
    }

    /**
     * 机票申请查询
     */
    public Observable<ResultBean<PageBean<Fly>>> getFlyList(String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<Fly>>>post("http://203.0.113.10:9082/api/Fly/fly_list").params("token", token)
                .params("userId", userId).params("searchKey", searchKey).params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Fly>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Fly>>>());
    }

    /**
     * 机票申请详情
     */
    public Observable<ResultBean<FlyDetail>> getFlyDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<FlyDetail>>post("http://203.0.113.10:9082/api/Fly/fly_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<FlyDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<FlyDetail>>());
    }

    /**
     * 获取下步
     */
    public Observable<ResultBean<ListBean<NextStep>>> getNextSetpList(String id, String userId, String token) {
        return OkGo.<ResultBean<ListBean<NextStep>>>post("http://203.0.113.10:9082/api/FlowStep/nextStep_list").params("token", token)
                .params("userId", userId).params("id", id)
                .converter(new JsonConvert<ResultBean<ListBean<NextStep>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<NextStep>>>());
    }

    /**
     * 下步
     */
    public Observable<ResultBean<Void>> gotoNext(String id, String deadline, String stepType, String archiveId,
                                                 String archiveDeadline, String nextStepId, String nextStepName,
                                                 String nextStepTransactor, String meetingStartTime,
                                                 String meetingEndTime, String meetingType, String message,
                                                 String notes, String convertFlowName, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Document/gotoNext").params("id", id)
                .params("deadline", deadline).params("stepType", stepType).params("archiveId", archiveId)
                .params("archiveDeadline", archiveDeadline).params("nextStepName", nextStepName)
                .params("nextStepId", nextStepId).params("nextStepTransactor", nextStepTransactor)
                .params("meetingStartTime", meetingStartTime).params("meetingEndTime", meetingEndTime)
                .params("meetingType", meetingType).params("message", message)
                .params("notes", notes).params("convertFlowName", convertFlowName).params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 提交意见
     */
    public Observable<ResultBean<Void>> submitComments(String id, String opionin, String remark, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Document/submitComments").params("id", id)
                .params("opionin", opionin).params("remark", remark).params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 阅件
     */
    public Observable<ResultBean<Void>> handleCirculated(String officialId, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Document/handleCirculated").params("officialId", officialId)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 佩戴详情
     */
    public Observable<ResultBean<Wear>> getWearDetail(String searchKey, String userId, String token) {
        return OkGo.<ResultBean<Wear>>post("http://203.0.113.10:9082/api/Earcon/wear_detail").params("searchKey", searchKey)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<Wear>>() {
                })
                .adapt(new ObservableBody<ResultBean<Wear>>());
    }

}
