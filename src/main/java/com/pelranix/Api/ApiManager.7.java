package com.pelranix.Api;
import com.pelranix.bean.AddressBook;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.Email;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanDirectory;
import com.pelranix.bean.PanFile;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.Prevention;
import com.pelranix.bean.QuarantineItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Sent;
import com.pelranix.bean.SimpleUserInfo;
import com.pelranix.bean.SupervisionStatistics;
import com.pelranix.bean.Video;
import com.pelranix.bean.VideoItem;
import com.pelranix.bean.WearIdentity;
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
    public Observable<ResultBean<WearIdentity>> getWearIdentityDetail(String searchKey, String userId, String token) {
        return OkGo.<ResultBean<WearIdentity>>post("http://203.0.113.10:9082/api/Earcon/wear_identity_detail").params("searchKey", searchKey).params("token", token).params("userId", userId).converter(new JsonConvert<ResultBean<WearIdentity>>() {
        }).adapt(new ObservableBody<ResultBean<WearIdentity>>());
    }

    public Observable<ResultBean<Prevention>> getPreventionDetail(String searchKey, String userId, String token) {
        return OkGo.<ResultBean<Prevention>>post("http://203.0.113.10:9082/api/Earcon/prevention_detail").params("searchKey", searchKey).params("token", token).params("userId", userId).converter(new JsonConvert<ResultBean<Prevention>>() {
        }).adapt(new ObservableBody<ResultBean<Prevention>>());
    }

    public Observable<ResultBean<PageBean<VideoItem>>> getVideoList(String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<VideoItem>>>post("http://203.0.113.10:9082/api/Video/video_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<VideoItem>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<VideoItem>>>());
    }

    public Observable<ResultBean<SimpleUserInfo>> getUserInfo(String userUid, String token) {
        return OkGo.<ResultBean<SimpleUserInfo>>post("http://203.0.113.10:9082/api/User/user_info").
                params("token", token).
                params("userUid", userUid).

                converter(new JsonConvert<ResultBean<SimpleUserInfo>>() {

                }).adapt(new ObservableBody<ResultBean<SimpleUserInfo>>());
    }

    public Observable<ResultBean<PageBean<AddressBook>>> getAddressBookList(String userId, String city, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<AddressBook>>>post("http://203.0.113.10:9082/api/User/address_book_list").
                params("token", token).
                params("userId", userId).
                params("city", city).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<AddressBook>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<AddressBook>>>());
    }

    public Observable<ResultBean<Video>> getVideoDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<Video>>post("http://203.0.113.10:9082/api/Video/video_detail").
                params("guid", guid).
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<Video>>() {

                }).adapt(new ObservableBody<ResultBean<Video>>());
    }

    public Observable<ResultBean<Void>> delVideo(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Video/del_video").
                params("guid", guid).
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> editVideo(String guid, String title, String share, String content, String type, String readers, String filePath, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Video/video_edit").
                params("guid", guid).
                params("title", title).
                params("share", share).
                params("content", content).
                params("type", type).
                params("readers", readers).
                params("token", token).
                params("userId", userId).
                params("file", new File(filePath)).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<PageBean<Inbox>>> getReceiveList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Inbox>>>post("http://203.0.113.10:9082/api/Email/receive_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Inbox>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Inbox>>>());
    }


    public Observable<ResultBean<PageBean<Inbox>>> getNewReceiveList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Inbox>>>post("http://203.0.113.10:9082/api/Email/newReceive_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Inbox>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Inbox>>>());
    }

    public Observable<ResultBean<PageBean<Sent>>> getSentList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Sent>>>post("http://203.0.113.10:9082/api/Email/sent_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Sent>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Sent>>>());
    }


    public Observable<ResultBean<Void>> sentEmail(String receiver, String title, String content, ArrayList<String> files, String userId, String token) {
        HttpParams params = new HttpParams();
        params.put("receiver", receiver);
        params.put("content", content);
        params.put("title", title);
        params.put("token", token);
        params.put("userId", userId);
        params.put("token", token);
        for (int i = 0; i < files.size(); i++) {
            params.put("file" + i, new File(files.get(i)));
        }
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Email/sent").
                params(params).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());

    }


    public Observable<ResultBean<Void>> submitFeedback(String title, String content, String userId, String token) {
        HttpParams params = new HttpParams();
        params.put("content", content);
        params.put("title", title);
        params.put("token", token);
        params.put("userId", userId);
        params.put("token", token);

        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Email/submitFeedback").
                params(params).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Email>> getEmailDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<Email>>post("http://203.0.113.10:9082/api/Email/Email_detail").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<Email>>() {
                }).adapt(new ObservableBody<ResultBean<Email>>());
    }

    public Observable<ResultBean<PageBean<JobLog>>> getJobLogList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<JobLog>>>post("http://203.0.113.10:9082/api/JobLog/jobLog_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<JobLog>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<JobLog>>>());
    }

    public Observable<ResultBean<JobLog>> getJobLogDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<JobLog>>post("http://203.0.113.10:9082/api/JobLog/jobLog_detail").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<JobLog>>() {

                })
                .adapt(new ObservableBody<ResultBean<JobLog>>());
    }

    public Observable<ResultBean<Void>> submitJobLog(String guid, String title, String content, String editTime, String type, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/JobLog/submit").
                params("title", title).
                params("content", content).
                params("editTime", editTime).
                params("type", type).
                params("content", content).
                params("state", state).
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> delJobLog(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/JobLog/del").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<Void>>() {
                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<PageBean<PanDirectory>>> getDirectorList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PanDirectory>>>post("http://203.0.113.10:9082/api/SharePan/directory_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<PanDirectory>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<PanDirectory>>>());
    }

    public Observable<ResultBean<PageBean<PanFile>>> getPanFileList(String id, String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PanFile>>>post("http://203.0.113.10:9082/api/SharePan/file_list").
                params("token", token).
                params("userId", userId).
                params("id", id).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<PanFile>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<PanFile>>>());
    }

    public Observable<ResultBean<PageBean<Attendance>>> getAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post("http://203.0.113.10:9082/api/Attendance/attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    public Observable<ResultBean<PageBean<Attendance>>> getThisWeekAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post("http://203.0.113.10:9082/api/Attendance/this_week_attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    public Observable<ResultBean<PageBean<Attendance>>> getHistoryAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post("http://203.0.113.10:9082/api/Attendance/history_attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    public Observable<ResultBean<PageBean<Void>>> sign(String points, String address, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Void>>>post("http://203.0.113.10:9082/api/Attendance/sign").
                params("token", token).
                params("userId", userId).
                params("points", points).
                params("address", address).
                converter(new JsonConvert<ResultBean<PageBean<Void>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Void>>>());
    }


    public Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String city, String type, String token) {
        return OkGo.<ResultBean<ListBean<EfficiencyItem>>>post("http://203.0.113.10:9082/api/Efficacy/efficacy_list").
                params("token", token).
                params("userId", userId).
                params("city", city).
                params("type", type).
                params("year", year).
                converter(new JsonConvert<ResultBean<ListBean<EfficiencyItem>>>() {
                }).adapt(new ObservableBody<ResultBean<ListBean<EfficiencyItem>>>());

    }


    public Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String searchKey, String city, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PopulationAndCulture>>>post("http://203.0.113.10:9082/api/Form/population_and_culture_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("city", city).
                params("curpage", curpage).
                params("pagesize", pagesize).
                converter(new JsonConvert<ResultBean<PageBean<PopulationAndCulture>>>() {
                }).adapt(new ObservableBody<ResultBean<PageBean<PopulationAndCulture>>>());

    }

    public Observable<ResultBean<ListBean<SupervisionStatistics>>> getSupervisionStatisticsList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<SupervisionStatistics>>>post("http://203.0.113.10:9082/api/Statistics/supervisionStatistics_list").
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<ListBean<SupervisionStatistics>>>() {

                }).adapt(new ObservableBody<ResultBean<ListBean<SupervisionStatistics>>>());
    }

    public Observable<ResultBean<PageBean<QuarantineItem>>> getQuarantineList(String type, String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineItem>>>post("http://203.0.113.10:9082/api/Quarantine/quarantine_list").
                params("token", token).
                params("userId", userId).
                params("type", type).
                params("searchKey", searchKey).
                params("curpage", curpage).
                params("pagesize", pagesize).
                converter(new JsonConvert<ResultBean<PageBean<QuarantineItem>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<QuarantineItem>>>());
    }

    public Observable<ResultBean<Void>> submitQuarantineContentItem(String id, String state, String remarks, List<File> images, String userId, String token) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < images.size(); i++) {
            params.put("file" + i, images.get(i));
        }
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Quarantine/submit_check").
                params(params).
                params("state", state).
                params("remarks", remarks).
                params("id", id).
                params("userId", userId).
                params("token", token).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }


}
