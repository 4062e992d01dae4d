package com.pelranix.Api;
import com.pelranix.bean.Area;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.LawEnforcementCaseItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Note;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.bean.SuperviseStatistics;
import com.pelranix.bean.SuperviseStatistics2;
import com.pelranix.bean.SuperviseStatisticsCount;
import com.pelranix.bean.SuperviseStatisticsItem;
import com.pelranix.callback.JsonCallback;
import com.pelranix.callback.JsonConvert;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class ApiManager {

    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String stype, String guid, String sid,String userId,String token) {
        return OkGo.<ResultBean<Supervise>>post("http://203.0.113.10:9082/api/Supervision/supervise_form")
                .params("userId",userId)
                .params("stype", stype)
                .params("type", type)
                .params("token",token)
                .params("guid",guid)
                .params("sid",sid)
                .converter(new JsonConvert<ResultBean<Supervise>>() {
                })
                .adapt(new ObservableBody<>());
    }
    public Observable<ResultBean<Void>> subCheck(String id, String state, String remarks, List<File> file_pics,String userId,String token) {
        HttpParams params = new HttpParams();
        //添加文件
        for (int i=0; i<file_pics.size(); i++){
            params.put("file"+i,file_pics.get(i));
        }

        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/submit_check")
                .params(params)
                .params("state", state)
                .params("remarks", remarks)
                .params("id",id)
                .params("userId",userId)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }
    public Observable<ResultBean<PageBean<SuperviseItem>>> getSuperviseList(String type, String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_list")
                .params("token",token)
                .params("userId",userId)
                .params("type", type)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<Void>> submit(String userId, String guid, String state, String escort, String checkTime, String checkContent
            , String checkResults, String checkOpinion, String remedialResults, String remarks, String workers, String filePath, String escortSignState ,String token) {
        HttpParams params = new HttpParams();
        if(!StringUtils.isEmpty(filePath)){
            params.put("file", new File(filePath));
        }

        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/submit")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .params("state", state)
                .params("escort", escort)
                .params("checkTime", checkTime)
                .params("checkContent", checkContent)
                .params("checkResults", checkResults)
                .params("checkOpinion", checkOpinion)
                .params("remedialResults", remedialResults)
                .params("remarks", remarks)
                .params("workers", workers)
                .params("escortSignState", escortSignState)
                .params(params)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<Void>> submitChecker(String userId, String guid, String workers ,String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/submitChecker")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .params("workers", workers)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<Void>> resetChecker(String userId, String guid ,String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/resetChecker")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<SuperviseStatistics>> getSuperviseStatisticsDetail(String city,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<SuperviseStatistics>>post("http://203.0.113.10:9082/api/Supervision/supervise_statistics")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<SuperviseStatistics>>() {
                })
                .adapt(new ObservableBody<>());
    }
    public Observable<ResultBean<SuperviseStatisticsCount>> getSuperviseStatisticsCount(String city,String type,String searchKey,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<SuperviseStatisticsCount>>post("http://203.0.113.10:9082/api/Supervision/supervise_statistics_detail")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("type", type)
                .params("searchKey", searchKey)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<SuperviseStatisticsCount>>() {
                })
                .adapt(new ObservableBody<>());
    }
    public Observable<ResultBean<PageBean<SuperviseStatisticsItem>>> getSuperviseStatisticsList(String city, String type,String startTime,String endTime ,String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseStatisticsItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_statistics_list")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("type", type)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseStatisticsItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<ListBean<SuperviseStatistics2>>> getSuperviseStatisticsList2(String city,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<ListBean<SuperviseStatistics2>>>post("http://203.0.113.10:9082/api/Supervision/supervise_statistics_list2")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<ListBean<SuperviseStatistics2>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public void delPic(String fileId, String guid, String token, JsonCallback<ResultBean<Void>> callback) {
        PostRequest<ResultBean<Void>> request = OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/delPic")
                .tag(this)
                .params("token", token)
                .params("id", guid);
        request.execute(callback);
    }

    public Observable<ResultBean<Void>> delSupervise(String id,String userId,String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/delSupervise")
                .params("token", token)
                .params("userId", userId)
                .params("guid", id)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSuperviseHandleList(String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseHandleItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_handle_list")
                .params("token",token)
                .params("userId",userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseHandleItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryList(String type, String city, String year, String searchKey, String org, String checker, String place, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_query_list")
                .params("token",token)
                .params("userId",userId)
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
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getDrugSuperviseQueryList(String type, String city, String year, String searchKey, String org, String checker, String place, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post("http://203.0.113.10:9082/api/Supervision/drug_supervise_query_list")
                .params("token",token)
                .params("userId",userId)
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
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryWithOrganizationList(String type, String guid, String city, String year, String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_queryWithOrganization_list")
                .params("token",token)
                .params("guid",guid)
                .params("userId",userId)
                .params("type", type)
                .params("city", city)
                .params("year", year)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseQueryItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }


    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String organization, String year, String searchKey,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post("http://203.0.113.10:9082/api/Supervision/supervise_query_list")
                .params("token",token)
                .params("userId",userId)
                .params("type", type)
                .params("organization", organization)
                .params("year", year)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseQueryItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<Void>> handle_supervise(String guid,String userId,String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Supervision/handle_supervise")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,String userId,String token) {
        return OkGo.<ResultBean<SuperviseReport>>post("http://203.0.113.10:9082/api/Supervision/supervise_report")
                .params("token",token)
                .params("userId",userId)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<SuperviseReport>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public  Observable<ResultBean<ListBean<Area>>> getAreaList(String userId, String guid,String token) {
        return OkGo.<ResultBean<ListBean<Area>>>post("http://203.0.113.10:9082/api/Area/area_list")
                .params("token",token)
                .params("userId",userId)
                .params("searchKey",guid)
                .converter(new JsonConvert<ResultBean<ListBean<Area>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取列表数据
     */
    public Observable<ResultBean<PageBean<Jkv9_news>>> getLawList(String table, String title, String pageindex, String pagesize,String token) {
        return OkGo.<ResultBean<PageBean<Jkv9_news>>>post("http://203.0.113.10:9082/api/News/law_list")
                .params("type", table)
                .params("searchKey", title)
                .params("curpage", pageindex)
                .params("pagesize", pagesize)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<PageBean<Jkv9_news>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取列表数据
     */
    public Observable<ResultBean<PageBean<Jkv9_news>>> getNewsList(String table, String title, String pageindex, String pagesize,String token) {
        return OkGo.<ResultBean<PageBean<Jkv9_news>>>post("http://203.0.113.10:9082/api/News/news_list")
                .params("type", table)
                .params("searchKey", title)
                .params("curpage", pageindex)
                .params("pagesize", pagesize)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<PageBean<Jkv9_news>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取新闻详情或者法规详情
     *
     * @param pdfSrc 新闻或者法规的id
     */
    public Observable<ResultBean<Jkv9_news_data>> getNewsDetail(String pdfSrc,String token) {
        return OkGo.<ResultBean<Jkv9_news_data>>post("http://203.0.113.10:9082/api/News/news_detail")
                .params("id", pdfSrc)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Jkv9_news_data>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /*
     *获取便签列表数据
     */
    public Observable<ResultBean<PageBean<Note>>> getNoteList(String creator,String user,String pageindex,String pageSize,String token){
        return OkGo.<ResultBean<PageBean<Note>>>post("http://203.0.113.10:9082/api/Note/note_list")
                .params("type",creator)
                .params("searchKey",user)
                .params("curpage",pageindex)
                .params("pagesize",pageSize)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<PageBean<Note>>>(){
                })
                .adapt(new ObservableBody<>());
    }

    /*
     *获取便签详情
     */
    public Observable<ResultBean<Note>> getNoteDetail(String guid,String token){
        return OkGo.<ResultBean<Note>>post("http://203.0.113.10:9082/api/Note/note_detail")
                .params("id",guid)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Note>>(){
                })
                .adapt(new ObservableBody<>());
    }

    /*获取音视频讲授*/
    public Observable<ResultBean<Note>> getViodeAboutDetail(String token){
        return OkGo.<ResultBean<Note>>post("http://203.0.113.10:9082/api/Video/video_about_detail")
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Note>>(){
                })
                .adapt(new ObservableBody<>());
    }

    public Observable<ResultBean<PageBean<LawEnforcementCaseItem>>> getLawEnforcementCaseList(String userId, String organization, String year, String searchKey, String curpage, String pagesize,String token) {
        return OkGo.<ResultBean<PageBean<LawEnforcementCaseItem>>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCase_list")
                .params("token", token)
                .params("userId", userId)
                .params("organization", organization)
                .params("year", year)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<LawEnforcementCaseItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }


}
