package com.pelranix.Api;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.bean.ExamStateInfo;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.HandPaperResult;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PersonalExamStatistics;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.callback.JsonConvert;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class ApiManager {

    /**
     * 开始考试/练习
     *
     * @param examGuid 试卷编号
     * @param userId   用户id
     * @param token    a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<ExamStateInfo>> startExam(String examGuid, String userId, String token) {
        return OkGo.<ResultBean<ExamStateInfo>>post("http://203.0.113.10:9082/api/Questions/start_exam")
                .params("examGuid", examGuid)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ExamStateInfo>>() {
                })
                .adapt(new ObservableBody<ResultBean<ExamStateInfo>>());
    }

    /**
     * 试题作答方法
     *
     * @param examGuid   试卷编号
     * @param recordGuid 记录编号
     * @param subGuid    试题编号
     * @param value      作答内容
     * @param userId     用户id
     * @param token      a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> anwer(String examGuid, String recordGuid, String subGuid, String value, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Questions/anwer")
                .params("examGuid", examGuid)
                .params("subGuid", subGuid)
                .params("recordGuid", recordGuid)
                .params("value", value)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 交卷、暂存卷
     *
     * @param examGuid   试卷编号
     * @param recordGuid 记录编号
     * @param handType   交卷类型
     * @param userId     用户id
     * @param token      a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<HandPaperResult>> handPaper(String examGuid, String recordGuid, String handType, String userId, String token) {
        return OkGo.<ResultBean<HandPaperResult>>post("http://203.0.113.10:9082/api/Questions/handPaper")
                .params("examGuid", examGuid)
                .params("handType", handType)
                .params("recordGuid", recordGuid)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<HandPaperResult>>() {
                })
                .adapt(new ObservableBody<ResultBean<HandPaperResult>>());
    }

    /**
     * 更新考试切换次数
     *
     * @param examGuid   试卷编号
     * @param recordGuid 记录编号
     * @param userId     用户id
     * @param token      a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> updateSwitchTimes(String examGuid, String recordGuid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Questions/updateSwitchTimes")
                .params("examGuid", examGuid)
                .params("recordGuid", recordGuid)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 查看答题信息
     *
     * @param recordGuid 记录编号
     * @param userId     用户id
     * @param token      a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> getUserExamInfo(String recordGuid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Questions/user_exam_info")
                .params("recordGuid", recordGuid)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 考试结果列表
     *
     * @param searchKey 搜索关键字
     * @param curpage   当前页
     * @param pagesize  页大小
     * @param userId    用户id
     * @param token     a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PageBean<ExamResultItem>>> getExamResultList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<ExamResultItem>>>post("http://203.0.113.10:9082/api/Questions/exam_results")
                .params("token", token)
                .params("searchKey", searchKey)
                .params("userId", userId)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ExamResultItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ExamResultItem>>>());
    }

    /**
     * 考试合格证书
     *
     * @param recordGuid 记录编号
     * @param userId     用户id
     * @param token      a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<ExamCertificate>> getExamCertificate(String recordGuid, String userId, String token) {
        return OkGo.<ResultBean<ExamCertificate>>post("http://203.0.113.10:9082/api/Questions/exam_certificate")
                .params("token", token)
                .params("recordGuid", recordGuid)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ExamCertificate>>() {
                })
                .adapt(new ObservableBody<ResultBean<ExamCertificate>>());
    }

    /**
     * 个人考试统计
     *
     * @param userId 用户id
     * @param token  a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PersonalExamStatistics>> getPersonalExamStatistics(String userId, String token) {
        return OkGo.<ResultBean<PersonalExamStatistics>>post("http://203.0.113.10:9082/api/Questions/personal_exam_statistics")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<PersonalExamStatistics>>() {
                })
                .adapt(new ObservableBody<ResultBean<PersonalExamStatistics>>());
    }

    /**
     * 安全监管表单显示
     *
     * @param enterpriseType 企业类型
     * @param checkGuid      质量安全监督检查记录guid
     * @param enterpriseId   enterprise_id
     * @param userId         用户id
     * @param token          a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<SafeProduction>> getSafeProductSuperviseForm(String enterpriseType, String checkGuid, String enterpriseId, String userId, String token) {
        return OkGo.<ResultBean<SafeProduction>>post("http://203.0.113.10:9082/api/SafeProduction/check_form")
                .params("userId", userId)
                .params("checkGuid", checkGuid)
                .params("enterpriseType", enterpriseType)
                .params("enterpriseId", enterpriseId)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<SafeProduction>>() {
                })
                .adapt(new ObservableBody<ResultBean<SafeProduction>>());
    }

    /**
     * 安全监管表单提交
     *
     * @param guid           质量安全检查guid
     * @param saveState      保存状态
     * @param checkTime      检查时间
     * @param person         检查人
     * @param tel            电话
     * @param address        地址
     * @param unit           单位
     * @param quantity       现存牲畜
     * @param licence        经营许可证
     * @param operate        经营方式
     * @param otherQuestion  其他问题
     * @param term           限期天数
     * @param rectify        是否需要整改
     * @param remark         问题备注
     * @param workers        人员
     * @param filePath       上传文件路径
     * @param signState      签名状态
     * @param userId         用户id
     * @param token          用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> submitSafeCheck(String guid, String saveState, String checkTime, String person, String tel, String address, String unit, String quantity, String licence, String operate, String otherQuestion, String term, String rectify, String remark, String workers, String filePath, String signState, String userId, String token) {
        HttpParams httpParams = new HttpParams();
        if (!StringUtils.isEmpty(filePath)) {
            httpParams.put("file", new File(filePath));
        }
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SafeProduction/submit")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .params("saveState", saveState)
                .params("checkTime", checkTime)
                .params("person", person)
                .params("tel", tel)
                .params("address", address)
                .params("unit", unit)
                .params("quantity", quantity)
                .params("operate", operate)
                .params("otherQuestion", otherQuestion)
                .params("term", term)
                .params("rectify", rectify)
                .params("licence", licence)
                .params("remark", remark)
                .params("workers", workers)
                .params("signState", signState)
                .params(httpParams)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 安全监管检查项提交
     *
     * @param contentGuid 明细表guid
     * @param content     内容
     * @param checkState  状态
     * @param remark      备注
     * @param files       上传文件
     * @param userId      用户id
     * @param token       用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> submitSafeCheckContent(String contentGuid, String content, String checkState, String remark, List<File> files, String userId, String token) {
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < files.size(); i++) {
            httpParams.put("file" + i, files.get(i));
        }
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SafeProduction/submit_check")
                .params(httpParams)
                .params("contentGuid", contentGuid)
                .params("content", content)
                .params("checkState", checkState)
                .params("remark", remark)
                .params("userId", userId)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 安全管理列表
     *
     * @param type      检查类型
     * @param searchKey 搜索关键字
     * @param curpage   当前页
     * @param pagesize  页大小
     * @param userId    用户id
     * @param token     a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PageBean<SuperviseItem>>> getSafeList(String type, String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<SuperviseItem>>>post("http://203.0.113.10:9082/api/SafeProduction/safe_list")
                .params("token", token)
                .params("userId", userId)
                .params("type", type)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<SuperviseItem>>>());
    }

    /**
     * 安全生产删除
     *
     * @param guid   检查表guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delSafe(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SafeProduction/del")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 确认安全检查结果
     *
     * @param guid   检查表guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> confirmSafeResults(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SafeProduction/confirm_results")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 安全监管查询列表
     *
     * @param type      检查类型
     * @param city      行政区划
     * @param year      年份
     * @param searchKey 查询关键字
     * @param org       机构
     * @param checker   检查组
     * @param place     检查地点
     * @param curpage   当前页
     * @param pagesize  页大小
     * @param userId    用户id
     * @param token     a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSafeQueryList(String type, String city, String year, String searchKey, String org, String checker, String place, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post("http://203.0.113.10:9082/api/SafeProduction/safe_query_list")
                .params("token", token)
                .params("userId", userId)
                .params("type", type)
                .params("city", city)
                .params("year", year)
                .params("org", org)
                .params("checker", checker)
                .params("place", place)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseQueryItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<SuperviseQueryItem>>>());
    }

    /**
     * 安全监管处理列表
     *
     * @param searchKey 查询关键字
     * @param curpage   当前页
     * @param pagesize  页大小
     * @param userId    用户id
     * @param token     a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSafeHandleList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<SuperviseHandleItem>>>post("http://203.0.113.10:9082/api/SafeProduction/safe_handle_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseHandleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<SuperviseHandleItem>>>());
    }

    /**
     * 兽药厂列表
     *
     * @param city      城市
     * @param userId    用户id
     * @param searchKey 搜索关键字
     * @param curpage   当前页
     * @param pagesize  页大小
     * @param token     用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<PageBean<FeedMillItem>>> getVeterinaryMedicinesFactoryList(String city, String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<FeedMillItem>>>post("http://203.0.113.10:9082/api/VeterinaryMedicinesFactory/factory_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<FeedMillItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<FeedMillItem>>>());
    }

    /**
     * 安全报告
     *
     * @param guid   检查表guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<SuperviseReport>> getSafeReport(String guid, String userId, String token) {
        return OkGo.<ResultBean<SuperviseReport>>post("http://203.0.113.10:9082/api/SafeProduction/supervise_report")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<SuperviseReport>>() {
                })
                .adapt(new ObservableBody<ResultBean<SuperviseReport>>());
    }

    /**
     * 删除请示
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delAsk(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Ask/ask_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 删除公休
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delHoliday(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Holiday/holiday_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 用车列表删除
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delUseCar(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Car/use_car_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 单位租车列表删除
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delRentalCar(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/CarRental/rental_car_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Fly记录删除
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delFly(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Fly/fly_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Business记录删除
     *
     * @param guid   记录guid
     * @param userId 用户id
     * @param token  用户token
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<Void>> delBusiness(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Business/business_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

}
