package com.pelranix.Api;

import com.pelranix.bean.Achievement;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.ArchivesReport;
import com.pelranix.bean.DrugSampleItem;
import com.pelranix.bean.DutyInfo;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ExamItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.bean.Question;
import com.pelranix.bean.QuestionType;
import com.pelranix.bean.Ranking;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;
import com.pelranix.callback.JsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

public class ApiManager {

    public Observable<ResultBean<PageBean<DrugSampleItem>>> getDrugSampleQueryList(String searchKey, String curpage, String pagesize,
                                                                                   String userid, String token) {
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post("http://203.0.113.1:9082/api/DrugSample/drug_sample_query_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<DrugSampleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<DrugSampleItem>>>());
    }

    public Observable<ResultBean<PageBean<DrugSampleItem>>> getDrugSampleHandleList(String searchKey, String curpage, String pagesize,
                                                                                    String userid, String token) {
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post("http://203.0.113.1:9082/api/DrugSample/drug_sample_handle_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<DrugSampleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<DrugSampleItem>>>());
    }

    public Observable<ResultBean<Void>> delDrugSample(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/DrugSample/del")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> handleDrugSample(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/DrugSample/handle_drug_sample")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Report>> getDrugSampleReport(String guid, String userid, String token) {
        return OkGo.<ResultBean<Report>>post("http://203.0.113.1:9082/api/DrugSample/report")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Report>>() {
                })
                .adapt(new ObservableBody<ResultBean<Report>>());
    }



    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionList(String searchKey, String curpage, String pagesize,
                                                                                        String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post("http://203.0.113.1:9082/api/PenaltyDecision/penalty_decision_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    public Observable<ResultBean<Void>> submitPenaltyDecision(String saveType, String companyType, String guid, String cid,
                                                              String companyNature, String licenseState, String caseSource,
                                                              String commodityName, String batchNum, String manufactor,
                                                              String involvedQuantity, String involvedSum, String confiscateQuantity,
                                                              String useQuantity, String caseNo, String content,
                                                              String registerTime, String transferState, String endTime, String remarks,
                                                              String workers,String userid, String token) {
        HttpParams params=new HttpParams();
        params.put("token",token);
        params.put("userId",userid);
        params.put("saveType",saveType);
        params.put("companyType",companyType);
        params.put("companyNature",companyNature);
        params.put("cid",cid);
        params.put("licenseState",licenseState);
        params.put("caseSource",caseSource);
        params.put("commodityName",commodityName);
        params.put("batchNum",batchNum);
        params.put("manufactor",manufactor);
        params.put("involvedQuantity",involvedQuantity);
        params.put("involvedSum",involvedSum);
        params.put("manufactor",manufactor);
        params.put("confiscateQuantity",confiscateQuantity);
        params.put("useQuantity",useQuantity);
        params.put("caseNo",caseNo);
        params.put("content",content);
        params.put("registerTime",registerTime);
        params.put("transferState",transferState);
        params.put("endTime",endTime);
        params.put("remarks",remarks);
        params.put("guid",guid);
        params.put("workers",workers);
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/PenaltyDecision/submit")
                .params(params)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<PenaltyDecision>> getPenaltyDecisionDetail(String guid, String userid, String token) {
        return OkGo.<ResultBean<PenaltyDecision>>post("http://203.0.113.1:9082/api/PenaltyDecision/penalty_decision_detail")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<PenaltyDecision>>() {
                })
                .adapt(new ObservableBody<ResultBean<PenaltyDecision>>());
    }

    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionQueryList(String searchKey, String curpage, String pagesize,
                                                                                             String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post("http://203.0.113.1:9082/api/PenaltyDecision/penalty_decision_query_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionHandleList(String searchKey, String curpage, String pagesize,
                                                                                              String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post("http://203.0.113.1:9082/api/PenaltyDecision/penalty_decision_handle_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    public Observable<ResultBean<Void>> delPenaltyDecision(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/PenaltyDecision/del")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> handlePenaltyDecision(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/PenaltyDecision/handle_penalty_decision")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<ArchivesReport>> getAquacultureArchivesStatisticsReport(String searchKey, String guid, String startDate,
                                                                                         String endDate, String userid, String token) {
        return OkGo.<ResultBean<ArchivesReport>>post("http://203.0.113.1:9082/api/AquacultureArchives/make_report")
                .params("token", token)
                .params("userId", userid)
                .params("startTime",startDate)
                .params("endTime",endDate)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<ArchivesReport>>() {
                })
                .adapt(new ObservableBody<ResultBean<ArchivesReport>>());
    }

    public Observable<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>> getAquacultureArchivesStatisticsList(String searchKey,
                                                                                                                    String guid, String startTime, String endTime, String curpage,
                                                                                                                    String pagesize, String userid, String token) {
        return OkGo.<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>>post("http://203.0.113.1:9082/api/AquacultureArchives/statistics_list")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .params("startTime",startTime)
                .params("endTime",endTime)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>>());
    }

    public Observable<ResultBean<Void>> submitDuty(String type, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/Duty/submit_duty")
                .params("token", token)
                .params("userId", userid)
                .params("type",type)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> followDuty(String code, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/Duty/follow")
                .params("token", token)
                .params("userId", userid)
                .params("code",code)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    public Observable<ResultBean<Void>> removeFollowDuty(String code, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/Duty/remove_follow")
                .params("token", token)
                .params("userId", userid)
                .params("code",code)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }



    public Observable<ResultBean<DutyInfo>> getDuty(String userid, String token) {
        return OkGo.<ResultBean<DutyInfo>>post("http://203.0.113.1:9082/api/Duty/duty_info")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<DutyInfo>>() {
                })
                .adapt(new ObservableBody<ResultBean<DutyInfo>>());
    }

    public Observable<ResultBean<ListBean<DutyInfo>>> getDutyList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post("http://203.0.113.1:9082/api/Duty/duty_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    public Observable<ResultBean<ListBean<DutyInfo>>> getOrgDutyList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post("http://203.0.113.1:9082/api/Duty/org_duty_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    public Observable<ResultBean<ListBean<DutyInfo>>> getDutyFollowList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post("http://203.0.113.1:9082/api/Duty/follow_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    public Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String type, String batch, String userid, String token) {
        return OkGo.<ResultBean<ListBean<Question>>>post("http://203.0.113.1:9082/api/Questions/day_question_list")
                .params("type", type)
                .params("token", token)
                .params("batch", batch)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<Question>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<Question>>>());
    }

    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userid, String token) {
        return OkGo.<ResultBean<Achievement>>post("http://203.0.113.1:9082/api/Questions/achievement_detail")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<Achievement>>() {
                })
                .adapt(new ObservableBody<ResultBean<Achievement>>());
    }

    public Observable<ResultBean<Void>> replyQuestion(String guid, String type, String batch, String answer, String state, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/Questions/reply")
                .params("guid", guid)
                .params("type", type)
                .params("batch", batch)
                .params("answer", answer)
                .params("state", state)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> submitAchievement(String integral, String quantity, String batch, String userid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.1:9082/api/Questions/submit_achievement")
                .params("integral", integral)
                .params("quantity", quantity)
                .params("batch", batch)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<ListBean<OrganizationType>>> getSlaughterHouseTypeList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<OrganizationType>>>post("http://203.0.113.1:9082/api/SlaughterHouse/slaughter_house_type_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<OrganizationType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<OrganizationType>>>());
    }

    public Observable<ResultBean<ListBean<OrganizationType>>> getStockYardsTypeList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<OrganizationType>>>post("http://203.0.113.1:9082/api/StockYards/stock_yards_type_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<OrganizationType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<OrganizationType>>>());
    }

    public Observable<ResultBean<PageBean<Ranking>>> getRankingList(String deptId, String top, String curpage, String pagesize, String userid,
                                                                    String token) {
        return OkGo.<ResultBean<PageBean<Ranking>>>post("http://203.0.113.1:9082/api/Questions/ranking_list")
                .params("deptId", deptId)
                .params("top", top)
                .params("token", token)
                .params("userId", userid)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Ranking>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Ranking>>>());
    }

    public Observable<ResultBean<PageBean<ExamItem>>> getExamList(String searchKey,String curpage, String pagesize, String userid,
                                                                  String token) {
        return OkGo.<ResultBean<PageBean<ExamItem>>>post("http://203.0.113.1:9082/api/Questions/exam_list")
                .params("token", token)
                .params("searchKey",searchKey)
                .params("userId", userid)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ExamItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ExamItem>>>());
    }

    public Observable<ResultBean<ExamInfo>> getExamIfo(String examGuid, String userid, String token) {
        return OkGo.<ResultBean<ExamInfo>>post("http://203.0.113.1:9082/api/Questions/exam_info")
                .params("examGuid", examGuid)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ExamInfo>>() {
                })
                .adapt(new ObservableBody<ResultBean<ExamInfo>>());
    }

    public Observable<ResultBean<ListBean<QuestionType>>> getPaper(String examGuid, String recordGuid, String userid, String token) {
        return OkGo.<ResultBean<ListBean<QuestionType>>>post("http://203.0.113.1:9082/api/Questions/paper")
                .params("examGuid", examGuid)
                .params("recordGuid", recordGuid)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<QuestionType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<QuestionType>>>());
    }
}
