/*
 * Sends the app's server calls as form POSTs and returns each parsed reply. Each method joins a
 * base address from Urls with an endpoint name, adds its arguments as form fields and names the
 * type JsonConvert should parse the reply into. Most methods then return an Observable built by
 * ObservableBody; delPic, delQuarantinePic and the callback overload of uploadDocumentFile instead
 * start the request at once and report through a JsonCallback. The class keeps no per-call state:
 * the user id and token arrive as arguments on every call that needs them. Forms with many fields
 * or attached files are first gathered in an HttpParams and then attached in one step.
 */
package com.pelranix.Api;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.AddressBook;
import com.pelranix.bean.AnimalA;
import com.pelranix.bean.AnimalB;
import com.pelranix.bean.AnimalProductA;
import com.pelranix.bean.AnimalProductB;
import com.pelranix.bean.AnimalQuarantine;
import com.pelranix.bean.AnimalQuarantineApplyItem;
import com.pelranix.bean.AnimalStorageYard;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.ArchivesReport;
import com.pelranix.bean.Area;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.ButcherQuarantineDeclare;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.CaseStatisticsItem;
import com.pelranix.bean.Charge;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.City;
import com.pelranix.bean.ClientOrganization;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.bean.Customer;
import com.pelranix.bean.Department;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.DrugSample;
import com.pelranix.bean.DrugSampleItem;
import com.pelranix.bean.DutyInfo;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.Email;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ExamItem;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.bean.ExamStateInfo;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.bean.Funds;
import com.pelranix.bean.FundsDetail;
import com.pelranix.bean.HandPaperResult;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.bean.HighWayCheckPoint;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.bean.LawEnforcementCaseItem;
import com.pelranix.bean.LawEnforcementCaseStatistics;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Market;
import com.pelranix.bean.MarketItem;
import com.pelranix.bean.NextStep;
import com.pelranix.bean.Note;
import com.pelranix.bean.Notice;
import com.pelranix.bean.NoticeDetail;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.bean.OfficialVet;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.Organization;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanDirectory;
import com.pelranix.bean.PanFile;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.bean.PersonalExamStatistics;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.PoultrySource;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.Prevention;
import com.pelranix.bean.ProduceItem;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.QuarantineHandleItem;
import com.pelranix.bean.QuarantineItem;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.bean.QuarantineReport;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.Question;
import com.pelranix.bean.QuestionType;
import com.pelranix.bean.Ranking;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.RepairReportDetail;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.ScaleFarm;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.bean.Seal;
import com.pelranix.bean.SealDetail;
import com.pelranix.bean.Sell;
import com.pelranix.bean.SellItem;
import com.pelranix.bean.Sent;
import com.pelranix.bean.SimpleUserInfo;
import com.pelranix.bean.SlaughterHouse;
import com.pelranix.bean.SlaughterHouseItem;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseChecker;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.bean.SuperviseStatistics2;
import com.pelranix.bean.SuperviseStatistics;
import com.pelranix.bean.SuperviseStatisticsCount;
import com.pelranix.bean.SuperviseStatisticsItem;
import com.pelranix.bean.SupervisionStatistics;
import com.pelranix.bean.ThirdApp;
import com.pelranix.bean.Update;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.bean.User;
import com.pelranix.bean.VeterinaryDrugEnterprise;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;
import com.pelranix.bean.Video;
import com.pelranix.bean.VideoItem;
import com.pelranix.bean.Wear;
import com.pelranix.bean.WearIdentity;
import com.pelranix.callback.JsonConvert;
import com.pelranix.comm.utils.RxSchedulers;
import com.lzy.okgo.OkGo;
import com.lzy.okrx2.adapter.ObservableBody;
import com.pelranix.ui.notice.NoticeBean;
import com.lzy.okgo.request.PostRequest;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import java.io.File;
import java.util.List;
import java.util.ArrayList;

/**
 * Singleton that builds the OkGo POST requests for the server API and
 * wraps their parsed bodies as Observables.
 */
public class ApiManager {

    /**
     * Holder idiom: the JVM runs this nested class's static initializer only when getInstance
     * first reads INSTANCE, and class initialization is serialized by the JVM, so concurrent first
     * callers all receive the same single ApiManager and none is built before it is needed.
     */
    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

    /**
     * Returns the one lazily created instance; the three static methods login, logout and
     * updatePassWord do not need it, while every other endpoint method here is an instance method
     * and is reached through this accessor.
     */
    public static ApiManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static so it can be called before anything else is set up; it is one of the few calls that
     * sends no token, only the name and password as plain form fields. The reply is parsed as a
     * ResultBean wrapping User. Unlike most methods in this class, the Observable is passed
     * through RxSchedulers.io_main() before it is returned.
     */
    public static Observable<ResultBean<User>> login(String name, String passWord) {
        // The empty braces create an anonymous subclass of JsonConvert. Because of that,
        // ResultBean<User> and its type argument are written into the subclass's generic
        // superclass signature, where reflection can read them at runtime; a plain new
        // JsonConvert<...>() would leave only the erased raw type. Every converter in this class
        // uses the same pattern.
        return OkGo.<ResultBean<User>>post(Urls.URL_USER + "login")
                .params("passWord", passWord)
                .params("name", name)
                .converter(new JsonConvert<ResultBean<User>>() {
                })
                .adapt(new ObservableBody<ResultBean<User>>())
                .compose(RxSchedulers.<ResultBean<User>>io_main());
    }

    /**
     * Sends no form fields at all, not even a token, to the android_third endpoint under
     * URL_UPDATE. ObservableBody yields a cold Observable: no request leaves the device until
     * something subscribes, each further subscription sends the request again, and the subscriber
     * receives only the parsed body.
     */
    public Observable<ResultBean<ThirdApp>> getThirdApp() {
        return OkGo.<ResultBean<ThirdApp>>post(Urls.URL_UPDATE + "android_third")
                .converter(new JsonConvert<ResultBean<ThirdApp>>() {
                })
                .adapt(new ObservableBody<ResultBean<ThirdApp>>())
                .compose(RxSchedulers.<ResultBean<ThirdApp>>io_main());
    }

    /**
     * Static counterpart of login. The user's guid goes under the key uGuid rather than userId, as
     * most other methods use. The reply is typed ResultBean<Void>; a Void slot can only hold null,
     * so callers learn the outcome from the wrapper alone.
     */
    public static Observable<ResultBean<Void>> logout(String uGuid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_USER + "logout")
                .params("uGuid", uGuid)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>())
                .compose(RxSchedulers.<ResultBean<Void>>io_main());
    }

    /**
     * Sends both the old and the new password exactly as given, together with the user id and
     * token. Nothing here compares them, trims them or checks their length. Like login and logout
     * it is static and is passed through io_main.
     */
    public static Observable<ResultBean<Void>> updatePassWord(String userId, String oldPassWord, String passWord, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_USER + "updatePassWord")
                .params("userId", userId)
                .params("oldPassWord", oldPassWord)
                .params("passWord", passWord)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>())
                .compose(RxSchedulers.<ResultBean<Void>>io_main());
    }

    /**
     * Paged search of users under URL_USER's comm_user_list, filtered by city and searchKey.
     * curpage and pagesize are strings, so the caller formats the numbers, for example "1" and
     * "20". This is the last method in the class that composes io_main; every method after it
     * returns the adapted Observable as is, and the subscriber chooses the threads.
     */
    public Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String city, String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<SuperviseChecker>>>post(Urls.URL_USER + "comm_user_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseChecker>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<SuperviseChecker>>>())
                .compose(RxSchedulers.<ResultBean<PageBean<SuperviseChecker>>>io_main());
    }

    /**
     * Returns one ListBean of AreaAndOrganizations rather than a PageBean, so no curpage or
     * pagesize is sent and the whole result comes back in one reply.
     */
    public Observable<ResultBean<ListBean<AreaAndOrganizations>>> getCirculateUserList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<AreaAndOrganizations>>>post(Urls.URL_USER + "circulate_user_list")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ListBean<AreaAndOrganizations>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<AreaAndOrganizations>>>());
    }

    /**
     * Identical in fields and result type to getCirculateUserList; only the endpoint differs
     * (email_user_list), so the two can share parsing and display code on the client.
     */
    public Observable<ResultBean<ListBean<AreaAndOrganizations>>> getEmailUserList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<AreaAndOrganizations>>>post(Urls.URL_USER + "email_user_list")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ListBean<AreaAndOrganizations>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<AreaAndOrganizations>>>());
    }


    /**
     * Like getThirdApp it sends no fields and needs no token or user id; the reply under
     * URL_UPDATE's android endpoint is parsed into an Update record.
     */
    public Observable<ResultBean<Update>> getVersion() {
        return OkGo.<ResultBean<Update>>post(Urls.URL_UPDATE + "android")
                .converter(new JsonConvert<ResultBean<Update>>() {
                })
                .adapt(new ObservableBody<ResultBean<Update>>());
    }

    /**
     * Fetches every city in one ListBean from city_all_list; only the token is sent, with no
     * paging or filter, so the whole list comes back in a single reply.
     */
    public Observable<ResultBean<ListBean<City>>> getCity(String token) {
        return OkGo.<ResultBean<ListBean<City>>>post(Urls.URL_CITY + "city_all_list")
                .params("token", token)
                .converter(new JsonConvert<ResultBean<ListBean<City>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<City>>>());
    }

    /**
     * Paged station list filtered by city and searchKey. This list sends no userId. The detail
     * call for a station is keyed by id, while edit and delete are keyed by guid, so a screen that
     * does all three needs both values from the item.
     */
    public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String city, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineStationItem>>>post(Urls.URL_QUARANTINESTATION + "quarantineStation_list")
                .params("city", city)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<QuarantineStationItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<QuarantineStationItem>>>());
    }

    /**
     * Reads one station by id together with the user and token, parsing the reply into the full
     * QuarantineStation type rather than the list's QuarantineStationItem.
     */
    public Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<QuarantineStation>>post(Urls.URL_QUARANTINESTATION + "quarantineStation_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<QuarantineStation>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineStation>>());
    }

    /**
     * Posts the whole station record in one request: guid, contact numbers, sourceNo, type, both
     * longitudeAndLatitude and baiduLongitudeAndLatitude, mapLevel, videoUrl, describe and state.
     * Every value is sent exactly as passed, so blank fields reach the server as whatever string
     * the form holds. The reply carries no payload.
     */
    public Observable<ResultBean<Void>> editQuarantineStation(String guid, String name, String zoningCode, String address, String postCode, String tel, String fax,
                                                              String headName, String inspectionTel, String superviseTel, String sourceNo, String type, String location,
                                                              String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude, String videoUrl,
                                                              String describe, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINESTATION + "quarantineStation_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("name", name)
                .params("zoningCode", zoningCode)
                .params("postCode", postCode)
                .params("tel", tel)
                .params("address", address)
                .params("fax", fax)
                .params("headName", headName)
                .params("inspectionTel", inspectionTel)
                .params("superviseTel", superviseTel)
                .params("sourceNo", sourceNo)
                .params("superviseTel", superviseTel)
                .params("type", type)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Removes one station by guid; the outcome is known only from the ResultBean wrapper, since
     * the payload is typed Void.
     */
    public Observable<ResultBean<Void>> deleteQuarantineStation(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINESTATION + "quarantineStation_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }


    /**
     * Paged enterprise search filtered only by searchKey, with no city or userId.
     * getEnterpriseLicenseList sends the same fields and parses the same type, and differs only in
     * its endpoint.
     */
    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<Enterprise>>>post(Urls.URL_ENTERPRISE + "enterprise_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<Enterprise>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Enterprise>>>());
    }

    /**
     * Same request and result shape as getEnterpriseList, sent to enterprise_license_list instead,
     * so both lists can be shown with one adapter.
     */
    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseLicenseList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<Enterprise>>>post(Urls.URL_ENTERPRISE + "enterprise_license_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<Enterprise>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Enterprise>>>());
    }

    /**
     * The endpoint is named lawEnforcer_detail, yet the reply is parsed as a ListBean of
     * LawEnforcer, so one searchKey can match several records, with no paging.
     */
    public Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String searchKey, String token) {
        return OkGo.<ResultBean<ListBean<LawEnforcer>>>post(Urls.URL_LAWENDFORCER + "lawEnforcer_detail")
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<ListBean<LawEnforcer>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<LawEnforcer>>>());
    }

    /**
     * Paged hospital search whose items are parsed as full AnmialHospital records.
     * getAnimailHospitalList2 adds a city filter and parses AnmialHospitalItem instead.
     */
    public Observable<ResultBean<PageBean<AnmialHospital>>> getAnimailHospitalList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<AnmialHospital>>>post(Urls.URL_ANIMAL_HOSPITAL + "animal_hospital_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<AnmialHospital>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnmialHospital>>>());
    }

    /**
     * City-filtered variant of the hospital list that posts to animal_hospital_list2 and returns
     * AnmialHospitalItem pages; the paging and search fields match the first variant.
     */
    public Observable<ResultBean<PageBean<AnmialHospitalItem>>> getAnimailHospitalList2(String city, String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<AnmialHospitalItem>>>post(Urls.URL_ANIMAL_HOSPITAL + "animal_hospital_list2")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("city", city)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<AnmialHospitalItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnmialHospitalItem>>>());
    }

    /**
     * Single hospital by id; the parsed type is AnmialHospital, the same one
     * getAnimailHospitalList uses for its items.
     */
    public Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<AnmialHospital>>post(Urls.URL_ANIMAL_HOSPITAL + "animal_hospital_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<AnmialHospital>>() {
                })
                .adapt(new ObservableBody<ResultBean<AnmialHospital>>());
    }

    /**
     * Deletes one hospital by guid (the method name keeps its spelling); only the ResultBean
     * wrapper reports the outcome.
     */
    public Observable<ResultBean<Void>> deteleAnimailHospital(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_ANIMAL_HOSPITAL + "animal_hospital_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Sends the whole hospital record, including the doctor and assistant doctor names, the
     * corporation address and post code, economic, area, riskLevel, cardNo and the same location
     * and video fields as the other edit methods. No field is checked or defaulted here.
     */
    public Observable<ResultBean<Void>> editAnimailHospital(String guid, String name, String content, String tel, String zoningCode, String address,
                                                            String corporation, String doctorName, String assistantDoctorName, String corporationAddress, String corporationPostCode, String economic, String area,
                                                            String supervisor, String superviseTel, String cardNo, String riskLevel, String location, String longitudeAndLatitude, String mapLevel,
                                                            String baiduLongitudeAndLatitude, String videoUrl, String describe, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_ANIMAL_HOSPITAL + "animal_hospital_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("name", name)
                .params("content", content)
                .params("tel", tel)
                .params("zoningCode", zoningCode)
                .params("address", address)
                .params("corporation", corporation)
                .params("doctorName", doctorName)
                .params("assistantDoctorName", assistantDoctorName)
                .params("corporationAddress", corporationAddress)
                .params("corporationPostCode", corporationPostCode)
                .params("economic", economic)
                .params("area", area)
                .params("supervisor", supervisor)
                .params("superviseTel", superviseTel)
                .params("cardNo", cardNo)
                .params("riskLevel", riskLevel)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Pages through butcher declarations from butcher_handle_list. The detail call for one
     * declaration takes an id, while handleButcherQuarantineDeclaration takes a guid.
     */
    public Observable<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> getButcherQuarantineDeclarationApplyList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>post(Urls.URL_QUARANTINEDECLARATION + "butcher_handle_list")
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>());
    }

    /**
     * Reads one butcher declaration by id into ButcherQuarantineDeclare, which holds more than the
     * list's ButcherQuarantineDeclareItem.
     */
    public Observable<ResultBean<ButcherQuarantineDeclare>> getButcherQuarantineDeclarationDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<ButcherQuarantineDeclare>>post(Urls.URL_QUARANTINEDECLARATION + "butcher_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<ButcherQuarantineDeclare>>() {
                })
                .adapt(new ObservableBody<ResultBean<ButcherQuarantineDeclare>>());
    }

    /**
     * Records a decision on one declaration. state, content and appointTime are passed through
     * untouched, so the caller chooses the time format. Its fields match handleAnimalQuarantine
     * one for one; only the endpoint differs.
     */
    public Observable<ResultBean<Void>> handleButcherQuarantineDeclaration(String guid, String userId, String state, String content, String appointTime, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINEDECLARATION + "butcher_handle")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("state", state)
                .params("content", content)
                .params("appointTime", appointTime)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Paged animal quarantine applications from animal_list. The detail call uses id, and
     * handleAnimalQuarantine and getAnimalQuarantineHandleDetail use guid.
     */
    public Observable<ResultBean<PageBean<AnimalQuarantineApplyItem>>> getAnimalQuarantineHandleList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<AnimalQuarantineApplyItem>>>post(Urls.URL_QUARANTINEDECLARATION + "animal_list")
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey",searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalQuarantineApplyItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnimalQuarantineApplyItem>>>());
    }

    /**
     * Reads one application by id into AnimalQuarantine, using the animal_apply_detail endpoint.
     */
    public Observable<ResultBean<AnimalQuarantine>> getAnimalQuarantineDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<AnimalQuarantine>>post(Urls.URL_QUARANTINEDECLARATION + "animal_apply_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<AnimalQuarantine>>() {
                })
                .adapt(new ObservableBody<ResultBean<AnimalQuarantine>>());
    }

    /**
     * Animal counterpart of handleButcherQuarantineDeclaration, with the same state, content and
     * appointTime fields, posted to animal_handle.
     */
    public Observable<ResultBean<Void>> handleAnimalQuarantine(String guid, String userId, String state, String content, String appointTime, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINEDECLARATION + "animal_handle")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("state", state)
                .params("content", content)
                .params("appointTime", appointTime)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Reads the handling record for one application by guid. It is parsed into
     * QuarantineHandleDetail, the same type getButcherQuarantineHandleDetail returns, so one
     * detail screen can show both flows.
     */
    public Observable<ResultBean<QuarantineHandleDetail>> getAnimalQuarantineHandleDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<QuarantineHandleDetail>>post(Urls.URL_QUARANTINEDECLARATION + "animal_handle_detail")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<QuarantineHandleDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineHandleDetail>>());
    }

    /**
     * 屠宰检疫处理——详情
     *
     * @param guid
     * @param userId
     * @param token
     * @return ResultBean<QuarantineHandleDetail>
     */
    public Observable<ResultBean<QuarantineHandleDetail>> getButcherQuarantineHandleDetail(String guid, String userId,
                                                                                           String token) {
        // new ObservableBody<>() uses the diamond, so the compiler takes the type argument from
        // the declared return type; the methods that spell the type out produce the same adapter.
        return OkGo.<ResultBean<QuarantineHandleDetail>>post(Urls.URL_QUARANTINEDECLARATION + "butcher_handle_detail")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<QuarantineHandleDetail>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取通知列表
     *
     * @param type      类型
     * @param userId    当前登录用户ID
     * @param token
     */
    public Observable<ResultBean<PageBean<Notice>>> getNoticeList(int type, String searchKey, String curPage,
                                                                  String pageSize, String userId, String token) {
        // type is an int and goes through OkGo's int overload of params, which sends its decimal
        // text. curPage and pageSize are sent under the lower-case keys curpage and pagesize used
        // throughout this class.
        return OkGo.<ResultBean<PageBean<Notice>>>post(Urls.URL_NOTICE + "notices")
                .params("type", type)
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<Notice>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 标记所有通知为已读
     *
     * @param userId
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<Void>> readAllNotice(String userId, String token) {
        // Sends no notice ids, only userId and token, so the request itself does not limit which
        // notices are affected. The SuppressWarnings annotation only silences compiler warnings
        // and has no effect on the request.
        return OkGo.<ResultBean<Void>>post(Urls.URL_NOTICE + "readAll")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 查看通知详细消息
     *
     * @param userId
     */
    public Observable<ResultBean<NoticeDetail>> getNoticeDetail(String userId, String noticeId, String token) {
        // The parameters come in the order userId, noticeId, token, unlike most detail methods
        // here, which take the id first. Callers passing positional strings must keep this order
        // or the two ids get swapped.
        return OkGo.<ResultBean<NoticeDetail>>post(Urls.URL_NOTICE + "notice_detail")
                .params("noticeId", noticeId)
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<NoticeDetail>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取各类通知数量
     *
     * @param userId   当前登录用户ID
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<NoticeBean>> getMessageCount(String userId, String token) {
        // Posts to URL_MESSAGE and parses the counts into NoticeBean, which is the only result
        // type in this class taken from the ui.notice package instead of the bean package.
        return OkGo.<ResultBean<NoticeBean>>post(Urls.URL_MESSAGE + "messageCount")
                .params("userId", userId)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<NoticeBean>>() {})
                .adapt(new ObservableBody<>());
    }


    /**
     * 客户管理——用户列表
     *
     * @param searchKey
     * @param curPage
     * @param pageSize
     * @param token
     * @return
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<Customer>>> getCustomerList(String searchKey, String curPage,
                                                                      String pageSize, String token) {
        // Paged customer list that sends only the token and paging fields, with no userId or city.
        return OkGo.<ResultBean<PageBean<Customer>>>post(Urls.URL_CUSTOMER + "customer_list")
                .params("token", token)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<Customer>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取机构审核分页列表
     *
     * @param city
     * @param userId
     * @return
     **/
    public Observable<ResultBean<PageBean<ClientOrganizationItem>>> getReviewOrgList(String city, String searchKey,
                                                                                     String curPage, String pageSize,
                                                                                     String userId, String token) {
        // Paged organization review list, filtered by city and searchKey and sent together with
        // the reviewing user's id.
        return OkGo.<ResultBean<PageBean<ClientOrganizationItem>>>post(Urls.URL_CUSTOMER + "review_org_list")
                .params("city", city)
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<ClientOrganizationItem>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 查看机构审核详情
     *
     * @param guid
     * @param userId
     * @param token
     */
    public Observable<ResultBean<ClientOrganization>> getReviewOrgDetail(String guid, String userId,
                                                                         String token) {
        // Reads one organization by guid from org_detail into ClientOrganization, the type that
        // holds more than the list's ClientOrganizationItem.
        return OkGo.<ResultBean<ClientOrganization>>post(Urls.URL_CUSTOMER + "org_detail")
                .params("guid", guid)
                .params("userId", userId)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<ClientOrganization>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 机构审核
     *
     * @param guid
     * @param state
     * @param remark
     * @param userId
     * @param token
     */
    public Observable<ResultBean<Void>> approveOrg(String guid, String state, String remark,
                                                   String userId, String token) {
        // Sends the review outcome as state plus a free-text remark for one organization guid;
        // nothing checks state against a set of values here.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CUSTOMER + "org_approve")
                .params("guid", guid)
                .params("state", state)
                .params("remark", remark)
                .params("userId", userId)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 客户管理——查看客户详情
     *
     * @param id
     * @param userId
     */
    public Observable<ResultBean<Customer>> getCustomerDetail(String id, String userId,
                                                              String token) {
        // Customer detail is keyed by id, together with the user and token.
        return OkGo.<ResultBean<Customer>>post(Urls.URL_CUSTOMER + "customer_detail")
                .params("token", token)
                .params("id", id)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Customer>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 客户管理——处理客户
     *
     * @param state
     * @param userId
     */
    public Observable<ResultBean<Void>> customer_handle(String id,
                                                        String userId,
                                                        String state, String content,
                                                        String token) {
        // The handling call is also keyed by id, not guid, unlike most handle methods here; state
        // and content are sent as the caller gives them.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CUSTOMER + "customer_handle")
                .params("token", token)
                .params("id", id)
                .params("userId", userId)
                .params("state", state)
                .params("content", content)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 肉禽来源信息——列表
     *
     * @param date
     * @param searchKey
     * @param curPage
     * @param pageSize
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<PoultrySource>>> poultrySource_list(String date, String searchKey,
                                                                              String curPage,
                                                                              String pageSize, String token) {
        // Paged poultry source list filtered by a date string and searchKey; the date is passed
        // through unformatted, so the caller decides its format.
        return OkGo.<ResultBean<PageBean<PoultrySource>>>post(Urls.URL_POULTRYSOURCE + "poultrySource_list")
                .params("token", token)
                .params("date", date)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<PoultrySource>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 动物检疫合格证明甲
     *
     * @param type       证明类型
     * @param cardType   状态
     * @param searchKey  关键字
     * @param curPage
     * @param pageSize
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<AnimalA>>> animalQuarantineCertificate_A_list(String type, String cardType, String searchKey,
                                                                                        String curPage, String pageSize, String token) {
        // Posts to the shared animalQuarantineCertificate_list endpoint. The four certificate list
        // methods send identical fields and differ only in the bean type the reply is parsed into,
        // so choosing a method decides only how the reply is read.
        return OkGo.<ResultBean<PageBean<AnimalA>>>post(Urls.URL_ANIMALQUARANTINECERIFICATE + "animalQuarantineCertificate_list")
                .params("token", token)
                .params("type", type)
                .params("cardType", cardType)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalA>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 动物检疫合格证明乙
     *
     * @param type       证明类型
     * @param cardType   状态
     * @param searchKey  关键字
     * @param curPage
     * @param pageSize
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<AnimalB>>> animalQuarantineCertificate_B_list(String type, String cardType, String searchKey,
                                                                                        String curPage,
                                                                                        String pageSize, String token) {
        // Same request as the A list; here the reply is read as AnimalB pages.
        return OkGo.<ResultBean<PageBean<AnimalB>>>post(Urls.URL_ANIMALQUARANTINECERIFICATE + "animalQuarantineCertificate_list")
                .params("token", token)
                .params("type", type)
                .params("cardType", cardType)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalB>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 动物产品检疫合格证明甲
     *
     * @param type       证明类型
     * @param cardType   状态
     * @param searchKey  关键字
     * @param curPage
     * @param pageSize
     * @param token
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<AnimalProductA>>> animalQuarantineCertificate_PA_list(String type, String cardType, String searchKey,
                                                                                                String curPage,
                                                                                                String pageSize, String token) {
        // Same endpoint and fields again, with the reply read as AnimalProductA pages.
        return OkGo.<ResultBean<PageBean<AnimalProductA>>>post(Urls.URL_ANIMALQUARANTINECERIFICATE + "animalQuarantineCertificate_list")
                .params("token", token)
                .params("type", type)
                .params("cardType", cardType)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalProductA>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 动物产品检疫合格证明乙
     *
     * @param type       证明类型
     * @param cardType   状态
     * @param searchKey  关键字
     * @param curPage  页码
     * @param pageSize 分页大小
     * @param token    访问令牌
     */
    @SuppressWarnings("all")
    public Observable<ResultBean<PageBean<AnimalProductB>>> animalQuarantineCertificate_PB_list(String type, String cardType, String searchKey,
                                                                                                String curPage,
                                                                                                String pageSize, String token) {
        // Fourth variant on the shared endpoint, parsing AnimalProductB pages; its converter and
        // adapter share one line but do the same as in the other three.
        return OkGo.<ResultBean<PageBean<AnimalProductB>>>post(Urls.URL_ANIMALQUARANTINECERIFICATE + "animalQuarantineCertificate_list")
                .params("token", token)
                .params("type", type)
                .params("cardType", cardType)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalProductB>>>() {}).adapt(new ObservableBody<>());
    }

    /**
     * 获取屠宰场分页列表
     *
     * @param city
     * @param userId
     * @param searchKey 关键字：屠宰场名称
     * @param token
     */
    public Observable<ResultBean<PageBean<SlaughterHouseItem>>> getSlaughterHouseList(String city, String userId,
                                                                                      String searchKey, String curPage,
                                                                                      String pageSize, String token) {
        // Paged slaughterhouse list filtered by city and searchKey; edit and delete are keyed by
        // guid, while the detail call is keyed by id.
        return OkGo.<ResultBean<PageBean<SlaughterHouseItem>>>post(Urls.URL_SLAUGHTERHOUSE + "slaughterHouse_list")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<SlaughterHouseItem>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 屠宰场——新增或者修改
     *
     * @param guid                   主键id
     * @param type                   类型
     * @param name                   名称
     * @param zoningCode             行政区划代码
     * @param address                地址
     * @param animalType             代宰类型
     * @param animal
     * @param pig
     * @param sheep
     * @param birds
     * @param corporationName        经营单位
     * @param headName               负责人
     * @param tel                    负责人电话
     * @param supervisor             监管负责人
     * @param superviseTel           监管负责人电话
     * @param businessCertificateNo  营业证编号
     * @param slaughterCertificateNo 屠宰资格证编号
     * @param antiepidemicCertificateNo 防疫合格证编号
     * @param location               定位
     * @param longitudeAndLatitude   经纬度
     * @param mapLevel               地图等级
     * @param baiduLongitudeAndLatitude 百度经纬度
     * @param videoUrl               视频播放流地址
     * @param describe               描述信息
     * @param originCode             禽类来源编号
     * @param originCodeState
     * @param userId
     * @param token
     * return Observable<ResultBean<Void>>
     */
    public Observable<ResultBean<Void>> editSlaughterHouse(String guid, String type, String name, String zoningCode,
                                                           String address, String animalType, String animal,
                                                           String pig, String sheep, String birds,
                                                           String corporationName, String headName, String tel,
                                                           String supervisor, String superviseTel,
                                                           String businessCertificateNo, String slaughterCertificateNo,
                                                           String antiepidemicCertificateNo, String location,
                                                           String longitudeAndLatitude, String mapLevel,
                                                           String baiduLongitudeAndLatitude, String videoUrl,
                                                           String describe, String originCode,String originCodeState,
                                                           String userId,
                                                           String token) {
        // Sends the full slaughterhouse record, including the per-species fields animal, pig,
        // sheep and birds, the three certificate numbers and the pair originCode and
        // originCodeState, alongside the usual location and video fields. All values are forwarded
        // unchanged.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SLAUGHTERHOUSE + "slaughterHouse_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("name", name)
                .params("type", type)
                .params("zoningCode", zoningCode)
                .params("address", address)
                .params("animalType", animalType)
                .params("animal", animal)
                .params("pig", pig)
                .params("sheep", sheep)
                .params("birds", birds)
                .params("corporationName", corporationName)
                .params("headName", headName)
                .params("tel", tel)
                .params("supervisor", supervisor)
                .params("superviseTel", superviseTel)
                .params("businessCertificateNo", businessCertificateNo)
                .params("slaughterCertificateNo", slaughterCertificateNo)
                .params("antiepidemicCertificateNo", antiepidemicCertificateNo)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("originCode", originCode)
                .params("originCodeState", originCodeState)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取屠宰场基本信息
     *
     * @param id       主键id
     * @param userId
     * @param token
     */
    public Observable<ResultBean<SlaughterHouse>> getSlaughterHouseDetail(String id, String userId, String token) {
        // Reads one slaughterhouse by id into the SlaughterHouse type.
        return OkGo.<ResultBean<SlaughterHouse>>post(Urls.URL_SLAUGHTERHOUSE + "slaughterHouse_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<SlaughterHouse>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 删除屠宰场基本信息
     *
     * @param userId
     * @param token
     */
    public Observable<ResultBean<Void>> deletelaughterHouseDetail(String guid, String userId,
                                                                  String token) {
        // Deletes by guid (the method name keeps its spelling); the reply payload is Void.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SLAUGHTERHOUSE + "slaughterHouse_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取禽类暂养场分页列表
     *
     * @param city
     * @param county
     * @param userId
     * @param searchKey 关键字：禽类暂养场名称
     */
    public Observable<ResultBean<PageBean<AnimalStorageYardItem>>> getAnimalStorageYardList(String city, String county,
                                                                                            String userId, String searchKey,
                                                                                            String curPage, String pageSize,
                                                                                            String token) {
        // Storage yard list filtered by both city and county, plus searchKey and paging, from
        // URL_STORAGEYARD.
        return OkGo.<ResultBean<PageBean<AnimalStorageYardItem>>>post(Urls.URL_STORAGEYARD + "storageYard_list")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("county", county)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalStorageYardItem>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取禽类暂养场基本信息
     *
     * @param id       主键id
     * @param userId
     * @param token
     */
    public Observable<ResultBean<AnimalStorageYard>> getAnimalStorageYardDetail(String id, String userId, String token) {
        // Built on URL_SLAUGHTERHOUSE with storageYard_detail, while the list call uses
        // URL_STORAGEYARD. Changing either constant therefore affects the list and the detail
        // separately.
        return OkGo.<ResultBean<AnimalStorageYard>>post(Urls.URL_SLAUGHTERHOUSE + "storageYard_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<AnimalStorageYard>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取活禽交易市场分页列表
     *
     * @param city
     * @param county
     * @param userId
     * @param searchKey 关键字：交易市场名称
     */
    public Observable<ResultBean<PageBean<MarketItem>>> getMarketList(String city, String county, String userId,
                                                                      String searchKey, String curPage, String pageSize,
                                                                      String token) {
        // Market list, also filtered by city and county, returning MarketItem pages from
        // URL_MARKET.
        return OkGo.<ResultBean<PageBean<MarketItem>>>post(Urls.URL_MARKET + "market_list")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("county", county)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<MarketItem>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取活禽交易市场详细信息
     *
     * @param id       主键id
     * @param userId
     * @param token
     */
    public Observable<ResultBean<Market>> getMarketDetail(String id, String userId, String token) {
        // Reads one market by id into the Market type.
        return OkGo.<ResultBean<Market>>post(Urls.URL_MARKET + "market_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<Market>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取无害化处理信息分页列表
     *
     * @param city
     * @param userId
     * @param searchKey 关键字：场名称
     * @param token
     */
    public Observable<ResultBean<PageBean<HarmlessItem>>> getHarmlessList(String city, String userId,
                                                                           String searchKey, String curPage,
                                                                           String pageSize, String token) {
        // Paged list of harmless-treatment sites filtered by city and searchKey; edit and delete
        // use guid, and the detail call uses id.
        return OkGo.<ResultBean<PageBean<HarmlessItem>>>post(Urls.URL_HARMLESS + "harmless_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey",searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<HarmlessItem>>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 获取无害化处理信息详细信息
     *
     * @param id       主键id
     * @param userId
     * @param token
     */
    public Observable<ResultBean<Harmless>> getHarmlessDetail(String id, String userId, String token) {
        // Reads one site by id into the Harmless type.
        return OkGo.<ResultBean<Harmless>>post(Urls.URL_HARMLESS + "harmless_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<Harmless>>() {})
                .adapt(new ObservableBody<>());
    }

    /**
     * 删除无害化处理信息
     *
     * @param userId
     * @param token
     */
    public Observable<ResultBean<Void>> deteleHarmless(String guid, String userId, String token) {
        // Deletes one harmless-treatment site by guid; the outcome is known only from the
        // ResultBean wrapper.
        return OkGo.<ResultBean<Void>>post(Urls.URL_HARMLESS + "harmless_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }
    /**
     * Stock yard list returning ScaleFarmItem pages; getArchivesCompanyList parses into the same
     * item type, so both lists can share one adapter.
     */
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<ScaleFarmItem>>>post(Urls.URL_STOCKYARDS + "stockYards_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ScaleFarmItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ScaleFarmItem>>>());
    }
    /**
     * Feed mill list returning FeedMillItem pages; getVeterinaryMedicinesFactoryList reuses the
     * same item type on another endpoint.
     */
    public Observable<ResultBean<PageBean<FeedMillItem>>> getFeedMillList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<FeedMillItem>>>post(Urls.URL_FEEDMILL + "feedMill_list")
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
     * Reads one stock yard by id into ScaleFarm, the full record behind the list's ScaleFarmItem.
     */
    public Observable<ResultBean<ScaleFarm>> getStockYardsDetail(String id, String  userId, String token){
        return OkGo.<ResultBean<ScaleFarm>>post(Urls.URL_STOCKYARDS + "stockYards_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<ScaleFarm>>() {
                })
                .adapt(new ObservableBody<ResultBean<ScaleFarm>>());
    }

    /**
     * Posts the full stock yard record: owner contact fields (head name, tel, address, post code),
     * licence and registration numbers, culture type, the two area fields, the supervisor pair,
     * and the location and video fields. Values such as stock and areaCovered are strings, so any
     * number formatting is the caller's job.
     */
    public Observable<ResultBean<Void>> editStockYards(String guid, String type, String name, String zoningCode,
                                                       String address, String animalType, String animal,
                                                       String stock,String headName, String headTel, String headAddress,
                                                       String headPostCode, String licenseNo, String declarerName,
                                                       String regMark, String vaCeNo, String cultureType,
                                                       String areaCovered, String lapArea,String supervisor,
                                                       String superviseTel,String location, String longitudeAndLatitude,
                                                       String mapLevel, String baiduLongitudeAndLatitude,
                                                       String videoUrl,String describe, String state,
                                                       String userId, String token){
        return OkGo.<ResultBean<Void>>post(Urls.URL_STOCKYARDS + "stockYards_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("type", type)
                .params("name", name)
                .params("zoningCode", zoningCode)
                .params("address", address)
                .params("animalType", animalType)
                .params("animal", animal)
                .params("headName", headName)
                .params("headTel", headTel)
                .params("stock", stock)
                .params("headAddress", headAddress)
                .params("supervisor", supervisor)
                .params("superviseTel", superviseTel)
                .params("headPostCode", headPostCode)
                .params("licenseNo", licenseNo)
                .params("declarerName", declarerName)
                .params("regMark", regMark)
                .params("vaCeNo", vaCeNo)
                .params("cultureType", cultureType)
                .params("areaCovered", areaCovered)
                .params("lapArea", lapArea)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Sends the harmless-treatment site record: the operating unit, handleType, eachQuantity and
     * dayQuantity, buildState, and the financialFund and selfFund amounts, all as strings, plus
     * location and video fields.
     */
    public Observable<ResultBean<Void>> editHarmless(String guid, String name, String zoningCode,
                                                       String address, String operationUnit,
                                                       String handleType, String tel,
                                                       String eachQuantity,String dayQuantity, String buildState, String financialFund,
                                                       String selfFund, String location, String longitudeAndLatitude,
                                                       String mapLevel, String baiduLongitudeAndLatitude,
                                                       String videoUrl,String describe, String state,
                                                       String userId, String token){
        return OkGo.<ResultBean<Void>>post(Urls.URL_HARMLESS + "harmless_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("name", name)
                .params("zoningCode", zoningCode)
                .params("address", address)
                .params("operationUnit", operationUnit)
                .params("tel", tel)
                .params("eachQuantity", eachQuantity)
                .params("handleType", handleType)
                .params("dayQuantity", dayQuantity)
                .params("buildState", buildState)
                .params("financialFund", financialFund)
                .params("selfFund", selfFund)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Deletes one stock yard by guid; the payload is Void, so only the wrapper reports the
     * outcome.
     */
    public Observable<ResultBean<Void>> deteleStockYards(String guid, String userId, String token){
        return OkGo.<ResultBean<Void>>post(Urls.URL_STOCKYARDS + "stockYards_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Paged veterinary drug enterprise list filtered by city and searchKey.
     */
    public Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String city,String userId,String searchKey, String curpage, String pagesize,  String token){
        return OkGo.<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>>post(Urls.URL_VETERINARYMEDICINE + "veterinaryDrugEnterprise_list")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>>());
    }
    /**
     * Reads one enterprise by id into VeterinaryDrugEnterprise.
     */
    public Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String  userId, String token){
        return OkGo.<ResultBean<VeterinaryDrugEnterprise>>post(Urls.URL_VETERINARYMEDICINE + "veterinaryDrugEnterprise_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<VeterinaryDrugEnterprise>>() {
                })
                .adapt(new ObservableBody<ResultBean<VeterinaryDrugEnterprise>>());
    }
    /**
     * Sends the enterprise record, including township, street, quality head, warehouse address,
     * business scope, corporation and business certificate number, plus the location and video
     * fields.
     */
    public Observable<ResultBean<Void>> editVeterinaryDrugEnterprise(String guid, String name,
                                                           String zoningCode, String township,
                                                           String street, String headName,
                                                           String headTel, String qualityHeadName, String warehouseAddress,
                                                           String supervisor, String superviseTel, String scope,
                                                           String corporationName, String businessCertificateNo,String location,
                                                           String longitudeAndLatitude, String mapLevel,
                                                           String baiduLongitudeAndLatitude, String videoUrl,
                                                           String describe, String state,
                                                           String userId, String token){
        return OkGo.<ResultBean<Void>>post(Urls.URL_VETERINARYMEDICINE + "veterinaryDrugEnterprise_edit")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .params("name", name)
                .params("zoningCode", zoningCode)
                .params("township", township)
                .params("street", street)
                .params("headName", headName)
                .params("headTel", headTel)
                .params("qualityHeadName", qualityHeadName)
                .params("warehouseAddress", warehouseAddress)
                .params("supervisor", supervisor)
                .params("superviseTel", superviseTel)
                .params("scope", scope)
                .params("corporationName", corporationName)
                .params("businessCertificateNo", businessCertificateNo)
                .params("location", location)
                .params("longitudeAndLatitude", longitudeAndLatitude)
                .params("mapLevel", mapLevel)
                .params("baiduLongitudeAndLatitude", baiduLongitudeAndLatitude)
                .params("videoUrl", videoUrl)
                .params("describe", describe)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Deletes one drug enterprise by guid.
     */
    public Observable<ResultBean<Void>> deteleVeterinaryDrugEnterprise(String guid, String userId, String token){
        return OkGo.<ResultBean<Void>>post(Urls.URL_VETERINARYMEDICINE + "veterinaryDrugEnterprise_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Checkpoint list with the usual city, userId, searchKey and paging fields.
     */
    public Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<HighWayCheckPointItem>>>post(Urls.URL_HIGHWAYCHECKPOINT + "highWayCheckPoint_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<HighWayCheckPointItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<HighWayCheckPointItem>>>());
    }
    /**
     * Reads one checkpoint by id; this class has no edit or delete call for checkpoints.
     */
    public Observable<ResultBean<HighWayCheckPoint>> getHighWayCheckPointDetail(String id, String userId, String token){
        return OkGo.<ResultBean<HighWayCheckPoint>>post(Urls.URL_HIGHWAYCHECKPOINT + "highWayCheckPoint_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<HighWayCheckPoint>>() {
                })
                .adapt(new ObservableBody<ResultBean<HighWayCheckPoint>>());
    }
    /**
     * The list items are parsed as full ProofOfficer records, the same type getProofOfficerDetail
     * returns, rather than a separate item type.
     */
    public Observable<ResultBean<PageBean<ProofOfficer>>> getProofOfficerList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<ProofOfficer>>>post(Urls.URL_PROOFOFFICER + "proofOfficer_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ProofOfficer>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ProofOfficer>>>());
    }
    /**
     * Reads one proof officer by id; the result type matches the list items.
     */
    public Observable<ResultBean<ProofOfficer>> getProofOfficerDetail(String id, String userId, String token){
        return OkGo.<ResultBean<ProofOfficer>>post(Urls.URL_PROOFOFFICER + "proofOfficer_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<ProofOfficer>>() {
                })
                .adapt(new ObservableBody<ResultBean<ProofOfficer>>());
    }
    /**
     * Official vet list, filtered by city and county like the storage yard and market lists.
     */
    public Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String county, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<OfficialVetItem>>>post(Urls.URL_OFFICIALVET + "officialVet_list")
                .params("token", token)
                .params("city", city)
                .params("county", county)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<OfficialVetItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<OfficialVetItem>>>());
    }
    /**
     * Reads one official vet by id into OfficialVet, the full type behind OfficialVetItem.
     */
    public Observable<ResultBean<OfficialVet>> getOfficialVetDetail(String id, String userId, String token){
        return OkGo.<ResultBean<OfficialVet>>post(Urls.URL_OFFICIALVET + "officialVet_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<OfficialVet>>() {
                })
                .adapt(new ObservableBody<ResultBean<OfficialVet>>());
    }
    /**
     * Practice vet list, also filtered by city and county; like the proof officer list, its items
     * use the same PracticeVet type as the detail call.
     */
    public Observable<ResultBean<PageBean<PracticeVet>>> getPracticeVetList(String city, String county, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<PracticeVet>>>post(Urls.URL_PRACTICEVET + "practiceVet_list")
                .params("token", token)
                .params("city", city)
                .params("county", county)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PracticeVet>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PracticeVet>>>());
    }
    /**
     * Reads one practice vet by id.
     */
    public Observable<ResultBean<PracticeVet>> getPracticeVetDetail(String id, String userId, String token){
        return OkGo.<ResultBean<PracticeVet>>post(Urls.URL_PRACTICEVET + "practiceVet_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<PracticeVet>>() {
                })
                .adapt(new ObservableBody<ResultBean<PracticeVet>>());
    }
    /**
     * Paged organization list filtered by city and searchKey.
     */
    public Observable<ResultBean<PageBean<Organization>>> getOrganizationList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<Organization>>>post(Urls.URL_ORGANIZATION + "organization_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Organization>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Organization>>>());
    }
    /**
     * Uses the same fields as getOrganizationList but posts to select_organization_list and parses
     * the items as Department.
     */
    public Observable<ResultBean<PageBean<Department>>> getSelectOrganizationList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<Department>>>post(Urls.URL_ORGANIZATION + "select_organization_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<Department>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Department>>>());
    }
    /**
     * Returns cities with their organizations as one unpaged ListBean of City2Organization,
     * filtered by city and searchKey.
     */
    public Observable<ResultBean<ListBean<City2Organization>>> getCity2OrganizationList(String city, String searchKey, String userId, String token){
        return OkGo.<ResultBean<ListBean<City2Organization>>>post(Urls.URL_ORGANIZATION + "select_organization_city_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<ListBean<City2Organization>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<City2Organization>>>());
    }
    /**
     * Reads one organization by id into the same Organization type used for the list items.
     */
    public Observable<ResultBean<Organization>> getOrganizationDetail(String id, String userId, String token){
        return OkGo.<ResultBean<Organization>>post(Urls.URL_ORGANIZATION + "organization_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<Organization>>() {
                })
                .adapt(new ObservableBody<ResultBean<Organization>>());
    }

    /**
     * Loads a supervision form. The four selectors type, stype, guid and sid are all sent as
     * given, so one call can address a form by record guid or by its sub id sid.
     */
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String stype, String guid, String sid,String userId,String token) {
        return OkGo.<ResultBean<Supervise>>post(Urls.URL_SUPERVISION + "supervise_form")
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
    /**
     * Submits one checked item: its id, state, remarks and any photos. file_pics must not be null,
     * because its size is read without a check; an empty list simply sends no file parts.
     */
    public Observable<ResultBean<Void>> subCheck(String id, String state, String remarks, List<File> file_pics,String userId,String token) {
        // Collects the files first so they can be attached as one group before the text fields are
        // added.
        HttpParams params = new HttpParams();
        //添加文件
        for (int i=0; i<file_pics.size(); i++){
            // Keys are numbered from zero in list order: two photos become file0 and file1.
            params.put("file"+i,file_pics.get(i));
        }

        // Once file parameters are present, OkGo builds a multipart body, and the text fields
        // travel as parts next to the files.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "submit_check")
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
    /**
     * Paged supervision list filtered by type and searchKey for the current user.
     */
    public Observable<ResultBean<PageBean<SuperviseItem>>> getSuperviseList(String type, String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseItem>>>post(Urls.URL_SUPERVISION + "supervise_list")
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

    /**
     * Saves the main supervision record: escort, check time, content, results, opinion, remedial
     * results, remarks, the workers string and escortSignState. At most one file is attached,
     * taken from filePath.
     */
    public Observable<ResultBean<Void>> submit(String userId, String guid, String state, String escort, String checkTime, String checkContent
            , String checkResults, String checkOpinion, String remedialResults, String remarks, String workers, String filePath, String escortSignState ,String token) {
        // Starts empty and receives the one optional file, so the request is built the same way
        // whether or not a signature file exists.
        HttpParams params = new HttpParams();
        // An empty or missing filePath, as judged by StringUtils.isEmpty, leaves the HttpParams
        // empty, and the post then carries text fields only.
        if(!StringUtils.isEmpty(filePath)){
            // new File only wraps the path; it does not check that the file exists or can be read.
            params.put("file", new File(filePath));
        }

        // The optional file group is attached last, after all the text fields.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "submit")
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

    /**
     * Sends the chosen checkers as a single workers string for one supervision guid; any list is
     * joined by the caller before the call.
     */
    public Observable<ResultBean<Void>> submitChecker(String userId, String guid, String workers ,String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "submitChecker")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .params("workers", workers)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Clears the assigned checkers for one guid; only the user, token and guid are sent.
     */
    public Observable<ResultBean<Void>> resetChecker(String userId, String guid ,String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "resetChecker")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Overall statistics for a city between startTime and endTime, which are passed as strings in
     * whatever format the caller uses. Note that this method posts to supervise_statistics, while
     * getSuperviseStatisticsCount posts to supervise_statistics_detail.
     */
    public Observable<ResultBean<SuperviseStatistics>> getSuperviseStatisticsDetail(String city,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<SuperviseStatistics>>post(Urls.URL_SUPERVISION + "supervise_statistics")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<SuperviseStatistics>>() {
                })
                .adapt(new ObservableBody<>());
    }
    /**
     * Adds type and searchKey to the city and time filters and parses the reply into
     * SuperviseStatisticsCount.
     */
    public Observable<ResultBean<SuperviseStatisticsCount>> getSuperviseStatisticsCount(String city,String type,String searchKey,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<SuperviseStatisticsCount>>post(Urls.URL_SUPERVISION + "supervise_statistics_detail")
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
    /**
     * Paged statistics rows carrying the same filters as getSuperviseStatisticsCount plus curpage
     * and pagesize.
     */
    public Observable<ResultBean<PageBean<SuperviseStatisticsItem>>> getSuperviseStatisticsList(String city, String type,String startTime,String endTime ,String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseStatisticsItem>>>post(Urls.URL_SUPERVISION + "supervise_statistics_list")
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

    /**
     * Unpaged statistics as a ListBean of SuperviseStatistics2, filtered only by city and the time
     * range.
     */
    public Observable<ResultBean<ListBean<SuperviseStatistics2>>> getSuperviseStatisticsList2(String city,String startTime,String endTime,String userId,String token) {
        return OkGo.<ResultBean<ListBean<SuperviseStatistics2>>>post(Urls.URL_SUPERVISION + "supervise_statistics_list2")
                .params("token", token)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .converter(new JsonConvert<ResultBean<ListBean<SuperviseStatistics2>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Callback style. The request is tagged with this singleton and started at once, and the
     * result arrives in callback instead of through an Observable; because of the tag, OkGo can
     * cancel it along with any other request tagged with the same object. The guid argument
     * travels under the key id.
     */
    public void delPic(String fileId, String guid, String token, JsonCallback<ResultBean<Void>> callback) {
        PostRequest<ResultBean<Void>> request = OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "delPic")
                .tag(this)
                .params("token", token)
                .params("id", guid);
        // execute starts the call asynchronously as soon as it runs; there is nothing to subscribe
        // to and nothing to dispose.
        request.execute(callback);
    }

    /**
     * The id argument is sent under the key guid, the reverse of delPic's mapping.
     */
    public Observable<ResultBean<Void>> delSupervise(String id,String userId,String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "delSupervise")
                .params("token", token)
                .params("userId", userId)
                .params("guid", id)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged list from supervise_handle_list, with no type filter, only searchKey and paging.
     */
    public Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSuperviseHandleList(String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseHandleItem>>>post(Urls.URL_SUPERVISION + "supervise_handle_list")
                .params("token",token)
                .params("userId",userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SuperviseHandleItem>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * The widest supervision query: type, city, year, org, checker and place filters plus
     * searchKey and paging, all as strings passed through unchanged.
     */
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryList(String type, String city, String year, String searchKey, String org, String checker, String place, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post(Urls.URL_SUPERVISION + "supervise_query_list")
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

    /**
     * Same filters and result type as getSuperviseQueryList, posted to drug_supervise_query_list.
     */
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getDrugSuperviseQueryList(String type, String city, String year, String searchKey, String org, String checker, String place, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post(Urls.URL_SUPERVISION + "drug_supervise_query_list")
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

    /**
     * Query scoped to one organization guid; it has the type, city, year and search filters but no
     * org, checker or place.
     */
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryWithOrganizationList(String type, String guid, String city, String year, String searchKey, String curpage, String pagesize,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post(Urls.URL_SUPERVISION + "supervise_queryWithOrganization_list")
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


    /**
     * Posts to the same supervise_query_list endpoint as getSuperviseQueryList, but sends
     * organization rather than org and no city, checker, place or paging fields. The reply is
     * parsed into the same page type.
     */
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String organization, String year, String searchKey,String userId,String token) {
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post(Urls.URL_SUPERVISION + "supervise_query_list")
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

    /**
     * Marks one supervision record as handled by guid; the reply payload is Void.
     */
    public Observable<ResultBean<Void>> handle_supervise(String guid,String userId,String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_SUPERVISION + "handle_supervise")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Loads the report for one supervision guid into SuperviseReport, the type getSafeReport also
     * returns.
     */
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,String userId,String token) {
        return OkGo.<ResultBean<SuperviseReport>>post(Urls.URL_SUPERVISION + "supervise_report")
                .params("token",token)
                .params("userId",userId)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<SuperviseReport>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * The guid argument is sent under the key searchKey, and the reply is an unpaged ListBean of
     * Area.
     */
    public  Observable<ResultBean<ListBean<Area>>> getAreaList(String userId, String guid,String token) {
        return OkGo.<ResultBean<ListBean<Area>>>post(Urls.URL_AREA + "area_list")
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
        // Argument names differ from the keys sent: table goes as type, title as searchKey and
        // pageindex as curpage. getNewsList uses the same mapping on news_list.
        return OkGo.<ResultBean<PageBean<Jkv9_news>>>post(Urls.URL_NEWS + "law_list")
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
        // Same mapping and result type as getLawList, posted to news_list.
        return OkGo.<ResultBean<PageBean<Jkv9_news>>>post(Urls.URL_NEWS + "news_list")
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
        // The pdfSrc argument is sent under the key id; news and laws share this one detail
        // endpoint and its Jkv9_news_data result.
        return OkGo.<ResultBean<Jkv9_news_data>>post(Urls.URL_NEWS + "news_detail")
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
        // Again the keys differ from the argument names: creator is sent as type, user as
        // searchKey and pageindex as curpage.
        return OkGo.<ResultBean<PageBean<Note>>>post(Urls.URL_NOTE + "note_list")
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
        // The note's guid is sent under the key id, with only the token alongside.
        return OkGo.<ResultBean<Note>>post(Urls.URL_NOTE + "note_detail")
                .params("id",guid)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Note>>(){
                })
                .adapt(new ObservableBody<>());
    }

    /*获取音视频讲授*/
    public Observable<ResultBean<Note>> getViodeAboutDetail(String token){
        // Posted under URL_VIDEO, yet the reply is parsed as Note; only the token is sent.
        return OkGo.<ResultBean<Note>>post(Urls.URL_VIDEO + "video_about_detail")
                .params("token",token)
                .converter(new JsonConvert<ResultBean<Note>>(){
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged case list filtered by organization, year and searchKey for the current user.
     */
    public Observable<ResultBean<PageBean<LawEnforcementCaseItem>>> getLawEnforcementCaseList(String userId, String organization, String year, String searchKey, String curpage, String pagesize,String token) {
        return OkGo.<ResultBean<PageBean<LawEnforcementCaseItem>>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCase_list")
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


    /**
     * Archive list with the same filters as the case list, parsed into
     * LawEnforcementCaseArchiveItem pages.
     */
    public Observable<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>> getLawEnforcementCaseArchiveList(String userId, String organization, String year, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCaseArchive_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("organization", organization)
                .params("year", year)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>>());
    }

    /**
     * Case detail is keyed by id and sends only the token, with no userId.
     */
    public Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String id,String token) {
        return OkGo.<ResultBean<LawEnforcementCase>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCase_detail")
                .params("id", id)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<LawEnforcementCase>>() {})
                .adapt(new ObservableBody<ResultBean<LawEnforcementCase>>());
    }

    /**
     * Copies each field of item through its getter into a form field, with the item's own id sent
     * as id. item must not be null, since the first getter would throw; a null field value is
     * passed to params as is.
     */
    public Observable<ResultBean<Void>> lawEnforcementCaseSubmit(LawEnforcementCase item,String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCase_submit")
                .params("id", item.getId())
                .params("title", item.getTitle())
                .params("type", item.getType())
                .params("department", item.getDepartment())
                .params("filingTime", item.getFilingTime())
                .params("state", item.getState())
                .params("violatorType", item.getViolatorType())
                .params("warn", item.getWarn())
                .params("fine", item.getFine())
                .params("goodsName", item.getGoodsName())
                .params("goodsQuantity", item.getGoodsQuantity())
                .params("certificate", item.getCertificate())
                .params("stopDay", item.getStopDay())
                .params("easyOrder", item.getEasyOrder())
                .params("ordinaryOrder", item.getOrdinaryOrder())
                .params("keepReview", item.getKeepReview())
                .params("revokeReview", item.getRevokeReview())
                .params("changeReview", item.getChangeReview())
                .params("illegalState", item.getIllegalState())
                .params("keepLitigation", item.getKeepLitigation())
                .params("revokeLitigation", item.getRevokeLitigation())
                .params("revokePartLitigation", item.getRevokePartLitigation())
                .params("changeLitigation", item.getChangeLitigation())
                .params("punish", item.getPunish())
                .params("criminalPenalty", item.getCriminalPenalty())
                .params("functionary", item.getFunctionary())
                .params("remark", item.getRemark())
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Case statistics filtered by type, city, time range, violatorType and state, all strings
     * passed through unchanged.
     */
    public Observable<ResultBean<LawEnforcementCaseStatistics>> getlawEnforcementCaseStatisticsDetail(String type,String city,String startTime, String endTime, String violatorType,String state,String userId, String token){
        return OkGo.<ResultBean<LawEnforcementCaseStatistics>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCase_statistics")
                .params("token",token)
                .params("type",type)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("violatorType", violatorType)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<LawEnforcementCaseStatistics>>() {})
                .adapt(new ObservableBody<ResultBean<LawEnforcementCaseStatistics>>());
    }

    /**
     * Same filters as the statistics detail, posted to lawEnforcementCase_statistics2 and parsed
     * as an unpaged ListBean of CaseStatisticsItem.
     */
    public Observable<ResultBean<ListBean<CaseStatisticsItem>>> getlawEnforcementCaseStatisticsList(String type,String city,String startTime, String endTime, String violatorType,String state,String userId, String token){
        return OkGo.<ResultBean<ListBean<CaseStatisticsItem>>>post(Urls.URL_LAWENFORCEMENTCASE + "lawEnforcementCase_statistics2")
                .params("token",token)
                .params("type",type)
                .params("userId", userId)
                .params("city", city)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("violatorType", violatorType)
                .params("state", state)
                .converter(new JsonConvert<ResultBean<ListBean<CaseStatisticsItem>>>() {})
                .adapt(new ObservableBody<ResultBean<ListBean<CaseStatisticsItem>>>());
    }

    /**
     * Lists the user's documents from myOfficialDocument. The dispatch, circulate, urgent and
     * external lists take the same arguments and return DocumentStep pages, differing only in
     * endpoint.
     */
    public Observable<ResultBean<PageBean<DocumentStep>>> getNewDoucment( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post(Urls.URL_DOCUMENT + "myOfficialDocument")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    /**
     * Dispatch list; same fields and result as getNewDoucment.
     */
    public Observable<ResultBean<PageBean<DocumentStep>>> getDispatchList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post(Urls.URL_DOCUMENT + "dispatch_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    /**
     * Circulation list; the same shape again, posted to circulate_list.
     */
    public Observable<ResultBean<PageBean<DocumentStep>>>  getCirculateList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post(Urls.URL_DOCUMENT + "circulate_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    /**
     * Urgent list, also DocumentStep pages, with the usual search and paging fields.
     */
    public Observable<ResultBean<PageBean<DocumentStep>>> getUrgentList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post(Urls.URL_DOCUMENT + "urgent_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }


    /**
     * Observable overload: sends the file under the key file, with the document id and stepId, and
     * has no docGuid.
     */
    public Observable<ResultBean<Void>> uploadDocumentFile(String id, String stepId, File file,String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DOCUMENT + "upload")
                .params("token",token)
                .params("userId", userId)
                .params("id", id)
                .params("stepId", stepId)
                .params("file", file)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Callback overload: it adds docGuid, sends the file under the key EDITFILE instead of file,
     * and starts at once, tagged with this singleton. callback is a raw JsonCallback, so the
     * compiler does not check it against the ResultBean<String> declared on the request.
     */
    public void uploadDocumentFile(String docGuid,String id, String stepId, File file,String userId,String token, JsonCallback callback){
        OkGo.<ResultBean<String>>post(Urls.URL_DOCUMENT + "upload")
                .tag(this)
                .params("token",token)
                .params("userId", userId)
                .params("docGuid", docGuid)
                .params("id", id)
                .params("stepId", stepId)
                .params("EDITFILE", file)
                .execute(callback);
    }

    /**
     * External document list, the fifth list with the DocumentStep page shape.
     */
    public Observable<ResultBean<PageBean<DocumentStep>>> getExternalList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post(Urls.URL_DOCUMENT + "external_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    /**
     * Reads one document by guid into DocumentDetail.
     */
    public Observable<ResultBean<DocumentDetail>> getDocumentDetail(String guid,String userId, String token) {
        return OkGo.<ResultBean<DocumentDetail>>post(Urls.URL_DOCUMENT + "document_detail")
                .params("guid", guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<DocumentDetail>>() {})
                .adapt(new ObservableBody<ResultBean<DocumentDetail>>());
    }

    /**
     * Passes one document guid to receiver, a single string; joining several recipients is left to
     * the caller.
     */
    public Observable<ResultBean<Void>> circulated( String guid,String receiver,String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DOCUMENT + "circulated")
                .params("guid", guid)
                .params("receiver", receiver)
                .params("token",token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Paged car use list for the current user.
     */
    public Observable<ResultBean<PageBean<UseCar>>> getUseCarList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<UseCar>>>post(Urls.URL_CAR + "useCar_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<UseCar>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<UseCar>>>());
    }

    /**
     * Reads one car use record by guid into UseCarDeatil (the type keeps its spelling).
     */
    public Observable<ResultBean<UseCarDeatil>> getUseCarDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<UseCarDeatil>>post(Urls.URL_CAR + "useCar_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<UseCarDeatil>>(){})
                .adapt(new ObservableBody<ResultBean<UseCarDeatil>>());
    }

    /**
     * Every field, the token included, goes into one HttpParams, and no userId is sent; the author
     * is identified by authorId. The reply is a UseCar record rather than Void. filePaths must not
     * be null.
     */
    public Observable<ResultBean<UseCar>> applyUseCar(String id,String guid,String authorId,String content,String startTime,String endTime,String token,ArrayList<String> filePaths ){
        // Builds the whole form up front so text fields and files can be attached together in one
        // params call.
        HttpParams params=new HttpParams();
        params.put("id",id);
        params.put("guid",guid);
        params.put("authorId",authorId);
        params.put("content",content);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("token",token);
        // Each path becomes a numbered part: ["a.jpg","b.pdf"] gives file0=a.jpg and file1=b.pdf;
        // an empty list adds no file parts.
        for(int i=0;i<filePaths.size();i++)
            params.put("file"+i,new File(filePaths.get(i)));
        // With file parts present the body is multipart; without them it is an ordinary form
        // carrying only the text fields.
        return OkGo.<ResultBean<UseCar>>post(Urls.URL_CAR + "applyUseCar")
                .params(params)
                .converter(new JsonConvert<ResultBean<UseCar>>(){})
                .adapt(new ObservableBody<ResultBean<UseCar>>());
    }

    /**
     * Paged office supplies list for the current user.
     */
    public Observable<ResultBean<PageBean<OfficeSupplies>>> getOfficeSuppliesList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<OfficeSupplies>>>post(Urls.URL_OFFICESUPPLIES + "officeSupplies_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<OfficeSupplies>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<OfficeSupplies>>>());
    }

    /**
     * Reads one office supplies record by guid into OfficeSuppliesDetail.
     */
    public Observable<ResultBean<OfficeSuppliesDetail>> getOfficeSuppliesDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<OfficeSuppliesDetail>>post(Urls.URL_OFFICESUPPLIES + "officeSupplies_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<OfficeSuppliesDetail>>(){})
                .adapt(new ObservableBody<ResultBean<OfficeSuppliesDetail>>());
    }

    /**
     * Paged repair list from URL_REPAIRREPORT's repair_list.
     */
    public Observable<ResultBean<PageBean<RepairReport>>> getRepairReportList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<RepairReport>>>post(Urls.URL_REPAIRREPORT + "repair_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<RepairReport>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<RepairReport>>>());
    }

    /**
     * Reads one repair report by guid into RepairReportDetail.
     */
    public Observable<ResultBean<RepairReportDetail>> getRepairReportDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<RepairReportDetail>>post(Urls.URL_REPAIRREPORT + "repair_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<RepairReportDetail>>(){})
                .adapt(new ObservableBody<ResultBean<RepairReportDetail>>());
    }

    /**
     * Paged asset acquisition list.
     */
    public Observable<ResultBean<PageBean<AssetAcquisition>>> getAssetAcquisitionList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<AssetAcquisition>>>post(Urls.URL_ASSETACQUISITION + "assetAcquisition_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<AssetAcquisition>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<AssetAcquisition>>>());
    }

    /**
     * Reads one acquisition by guid into AssetAcquisitionDetail.
     */
    public Observable<ResultBean<AssetAcquisitionDetail>> getAssetAcquisitionDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<AssetAcquisitionDetail>>post(Urls.URL_ASSETACQUISITION + "assetAcquisition_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<AssetAcquisitionDetail>>(){})
                .adapt(new ObservableBody<ResultBean<AssetAcquisitionDetail>>());
    }

    /**
     * Paged asset disposal list.
     */
    public Observable<ResultBean<PageBean<AssetsDisposal>>> getAssetsDisposalList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<AssetsDisposal>>>post(Urls.URL_ASSETSDISPOSAL + "assetsDisposal_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<AssetsDisposal>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<AssetsDisposal>>>());
    }

    /**
     * Reads one disposal by guid into AssetsDisposalDetail.
     */
    public Observable<ResultBean<AssetsDisposalDetail>> getAssetsDisposalDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<AssetsDisposalDetail>>post(Urls.URL_ASSETSDISPOSAL + "assetsDisposal_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<AssetsDisposalDetail>>(){})
                .adapt(new ObservableBody<ResultBean<AssetsDisposalDetail>>());
    }

    /**
     * 经费执行查询
     */
    public Observable<ResultBean<PageBean<Funds>>> getFundsList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged funds list; the params calls are chained on fewer lines but send the same keys as
        // the other list methods.
        return OkGo.<ResultBean<PageBean<Funds>>>post(Urls.URL_FUNDS + "funds_list").params("token", token)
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
        // Reads one funds record by guid into FundsDetail.
        return OkGo.<ResultBean<FundsDetail>>post(Urls.URL_FUNDS + "funds_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<FundsDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<FundsDetail>>());
    }

    /**
     * 派车单查询
     */
    public Observable<ResultBean<PageBean<CarRental>>> getCarRentalList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged car rental list; delRentalCar removes entries by guid.
        return OkGo.<ResultBean<PageBean<CarRental>>>post(Urls.URL_CARRENTAL + "carRental_list").params("token", token)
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
        // Reads one rental by guid into CarRentalDeatil (the type keeps its spelling).
        return OkGo.<ResultBean<CarRentalDeatil>>post(Urls.URL_CARRENTAL + "carRental_detail").params("guid", guid)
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
        // Gathers the rental form: times, passengers, usage, address, car type and number, cost
        // and department, all as strings, with token but no userId, as in applyUseCar.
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
        // Attachments are numbered from file0 in list order; fileNames must not be null, and an
        // empty list sends a form with no files.
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        // The reply is parsed as the created or updated CarRental.
        return OkGo.<ResultBean<CarRental>>post(Urls.URL_CARRENTAL + "applyCarRental").params(params)
                .converter(new JsonConvert<ResultBean<CarRental>>() {
                })
                .adapt(new ObservableBody<ResultBean<CarRental>>());
    }

    /**
     * 用印申请查询
     */
    public Observable<ResultBean<PageBean<Seal>>> getSealList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged seal application list.
        return OkGo.<ResultBean<PageBean<Seal>>>post(Urls.URL_SEAL + "seal_list").params("token", token)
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
        // Reads one seal application by guid into SealDetail.
        return OkGo.<ResultBean<SealDetail>>post(Urls.URL_SEAL + "seal_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<SealDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<SealDetail>>());
    }

    /**
     * 出差申请查询
     */
    public Observable<ResultBean<PageBean<Business>>> getBusinessList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged business trip list; submitBusinessReport and delBusiness act on one trip by guid.
        return OkGo.<ResultBean<PageBean<Business>>>post(Urls.URL_BUSINESS + "business_list").params("token", token)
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
        // Builds the trip form with a parallel start and end leg: remark, car, airplane, way,
        // traveller number, date and selfDriving for each, plus traveller and token.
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
        // Files are numbered file0, file1, ... in list order; fileNames must not be null.
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        // The reply is parsed into a Business record.
        return OkGo.<ResultBean<Business>>post(Urls.URL_BUSINESS + "applyBusiness").params(params)
                .converter(new JsonConvert<ResultBean<Business>>() {
                })
                .adapt(new ObservableBody<ResultBean<Business>>());
    }

    /**
     * 提交出差总结
     */
    public Observable<ResultBean<Void>> submitBusinessReport(String guid, String content, String authorId, String token) {
        // Sends the summary under authorId, not userId, for one trip guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_BUSINESS + "submit_report").params("guid", guid)
                .params("content", content).params("authorId", authorId).params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 出差申请详情
     */
    public Observable<ResultBean<BusinessDetail>> getBusinessDetail(String guid, String userId, String token) {
        // Reads one trip by guid into BusinessDetail.
        return OkGo.<ResultBean<BusinessDetail>>post(Urls.URL_BUSINESS + "business_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<BusinessDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<BusinessDetail>>());
    }

    /**
     * 请示汇报查询
     */
    public Observable<ResultBean<PageBean<Ask>>> getAskList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged list of requests; addAsk creates entries and delAsk removes them.
        return OkGo.<ResultBean<PageBean<Ask>>>post(Urls.URL_ASK + "ask_list").params("token", token)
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
        // Reads one request by guid into AskDetail.
        return OkGo.<ResultBean<AskDetail>>post(Urls.URL_ASK + "ask_detail").params("guid", guid)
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
        // Gathers the request form; job, startTime, endTime and entrust are strings passed through
        // unchanged.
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
        // Unlike the numbered file0, file1 keys in the other apply methods, all attachments here
        // go under one key, files.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < fileNames.size(); i++) {
            files.add(new File(fileNames.get(i)));
        }
        // The files key is added only when at least one path was given, so an empty fileNames
        // produces a form without a files entry. Example: two paths give one files entry holding
        // two File objects.
        if (files.size() > 0) {
            params.putFileParams("files", files);
        }
        // Posted to applyAsk and parsed into an Ask record.
        return OkGo.<ResultBean<Ask>>post(Urls.URL_ASK + "applyAsk").params(params)
                .converter(new JsonConvert<ResultBean<Ask>>() {
                })
                .adapt(new ObservableBody<ResultBean<Ask>>());
    }

    /**
     * 假期申请查询
     */
    public Observable<ResultBean<PageBean<Holiday>>> getHolidayList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged holiday list for the current user.
        return OkGo.<ResultBean<PageBean<Holiday>>>post(Urls.URL_HOLIDAY + "holiday_list").params("token", token)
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
        // Reads one holiday application by guid into HolidayDeatil (the type keeps its spelling).
        return OkGo.<ResultBean<HolidayDeatil>>post(Urls.URL_HOLIDAY + "holiday_detail").params("guid", guid)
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
        // The day counts applyDays, approveDays, restDays, usedDays and totalDays are strings; no
        // arithmetic or consistency check between them happens here.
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
        // Attachments are numbered file0 upward in list order; an empty list sends only the text
        // fields.
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        // The reply is parsed as a Holiday record.
        return OkGo.<ResultBean<Holiday>>post(Urls.URL_HOLIDAY + "applyHoliday").params(params)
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
        // Gathers the flight form: time range, way, budget, address and traveller, plus token;
        // budget is a string and its format is the caller's.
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
        // Numbered file parts, as in the other apply methods; fileNames must not be null.
        for (int i = 0; i < fileNames.size(); i++) {
            params.put("file" + i, new File(fileNames.get(i)));
        }
        // Posted to applyFly and parsed into Fly.
        return OkGo.<ResultBean<Fly>>post(Urls.URL_FLY + "applyFly").params(params)
                .converter(new JsonConvert<ResultBean<Fly>>() {
                })
                .adapt(new ObservableBody<ResultBean<Fly>>());
    }

    /**
     * 机票申请查询
     */
    public Observable<ResultBean<PageBean<Fly>>> getFlyList(String userId, String searchKey, String curpage, String pagesize, String token) {
        // Paged flight list for the current user.
        return OkGo.<ResultBean<PageBean<Fly>>>post(Urls.URL_FLY + "fly_list").params("token", token)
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
        // Reads one flight application by guid into FlyDetail.
        return OkGo.<ResultBean<FlyDetail>>post(Urls.URL_FLY + "fly_detail").params("guid", guid)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<FlyDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<FlyDetail>>());
    }

    /**
     * 获取下步
     */
    public Observable<ResultBean<ListBean<NextStep>>> getNextSetpList(String id, String userId, String token) {
        // Served from URL_STEP, while the chosen step is submitted through gotoNext on
        // URL_DOCUMENT. The NextStep values picked here become the nextStepId, nextStepName and
        // nextStepTransactor arguments of gotoNext.
        return OkGo.<ResultBean<ListBean<NextStep>>>post(Urls.URL_STEP + "nextStep_list").params("token", token)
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
        // Moves one document to its next step. Besides the step fields, it carries optional
        // meeting times and type, an archive target with its deadline, a message, notes and
        // convertFlowName, each sent as given.
        return OkGo.<ResultBean<Void>>post(Urls.URL_DOCUMENT + "gotoNext").params("id", id)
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
        // The opinion text is sent under the key opionin as spelled here, so the key must not be
        // changed on the client alone.
        return OkGo.<ResultBean<Void>>post(Urls.URL_DOCUMENT + "submitComments").params("id", id)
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
        // Marks a circulated document as read, keyed by officialId rather than guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_DOCUMENT + "handleCirculated").params("officialId", officialId)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 佩戴详情
     */
    public Observable<ResultBean<Wear>> getWearDetail(String searchKey, String userId, String token) {
        // Looks a record up by searchKey rather than by id, under URL_EARCON, and parses it into
        // Wear.
        return OkGo.<ResultBean<Wear>>post(Urls.URL_EARCON + "wear_detail").params("searchKey", searchKey)
                .params("token", token).params("userId", userId)
                .converter(new JsonConvert<ResultBean<Wear>>() {
                })
                .adapt(new ObservableBody<ResultBean<Wear>>());
    }
    /**
     * Same searchKey lookup on wear_identity_detail, parsed into WearIdentity.
     */
    public Observable<ResultBean<WearIdentity>> getWearIdentityDetail(String searchKey, String userId, String token) {
        return OkGo.<ResultBean<WearIdentity>>post(Urls.URL_EARCON + "wear_identity_detail").params("searchKey", searchKey).params("token", token).params("userId", userId).converter(new JsonConvert<ResultBean<WearIdentity>>() {
        }).adapt(new ObservableBody<ResultBean<WearIdentity>>());
    }

    /**
     * Same lookup again, on prevention_detail, parsed into Prevention.
     */
    public Observable<ResultBean<Prevention>> getPreventionDetail(String searchKey, String userId, String token) {
        return OkGo.<ResultBean<Prevention>>post(Urls.URL_EARCON + "prevention_detail").params("searchKey", searchKey).params("token", token).params("userId", userId).converter(new JsonConvert<ResultBean<Prevention>>() {
        }).adapt(new ObservableBody<ResultBean<Prevention>>());
    }

    /**
     * Paged video list; delVideo and editVideo act on one video by guid.
     */
    public Observable<ResultBean<PageBean<VideoItem>>> getVideoList(String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<VideoItem>>>post(Urls.URL_VIDEO + "video_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<VideoItem>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<VideoItem>>>());
    }

    /**
     * Sends the target user's id under the key userUid, not userId.
     */
    public Observable<ResultBean<SimpleUserInfo>> getUserInfo(String userUid, String token) {
        return OkGo.<ResultBean<SimpleUserInfo>>post(Urls.URL_USER + "user_info").
                params("token", token).
                params("userUid", userUid).

                converter(new JsonConvert<ResultBean<SimpleUserInfo>>() {

                }).adapt(new ObservableBody<ResultBean<SimpleUserInfo>>());
    }

    /**
     * Paged address book filtered by city and searchKey.
     */
    public Observable<ResultBean<PageBean<AddressBook>>> getAddressBookList(String userId, String city, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<AddressBook>>>post(Urls.URL_USER + "address_book_list").
                params("token", token).
                params("userId", userId).
                params("city", city).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<AddressBook>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<AddressBook>>>());
    }

    /**
     * Reads one video by guid into the Video type.
     */
    public Observable<ResultBean<Video>> getVideoDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<Video>>post(Urls.URL_VIDEO + "video_detail").
                params("guid", guid).
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<Video>>() {

                }).adapt(new ObservableBody<ResultBean<Video>>());
    }

    /**
     * Deletes one video by guid.
     */
    public Observable<ResultBean<Void>> delVideo(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_VIDEO + "del_video").
                params("guid", guid).
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Always attaches a file built from filePath, which therefore must not be null, since the File
     * constructor throws on a null path. share and readers are passed as single strings.
     */
    public Observable<ResultBean<Void>> editVideo(String guid, String title, String share, String content, String type, String readers, String filePath, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_VIDEO + "video_edit").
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

    /**
     * The argument order here is searchKey, userId, curPage, pageSize, token, different from many
     * other list methods, so positional callers must match it.
     */
    public Observable<ResultBean<PageBean<Inbox>>> getReceiveList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Inbox>>>post(Urls.EMAIL + "receive_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Inbox>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Inbox>>>());
    }


    /**
     * Same order and result type as getReceiveList, posted to newReceive_list.
     */
    public Observable<ResultBean<PageBean<Inbox>>> getNewReceiveList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Inbox>>>post(Urls.EMAIL + "newReceive_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Inbox>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Inbox>>>());
    }

    /**
     * Sent mail list with the same argument order as the receive lists.
     */
    public Observable<ResultBean<PageBean<Sent>>> getSentList(String searchKey, String userId, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<Sent>>>post(Urls.EMAIL + "sent_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Sent>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Sent>>>());
    }


    /**
     * Sends mail to receiver, a single string, with optional attachments; files must not be null.
     */
    public Observable<ResultBean<Void>> sentEmail(String receiver, String title, String content, ArrayList<String> files, String userId, String token) {
        // All fields, files included, are gathered in one HttpParams before the post.
        HttpParams params = new HttpParams();
        params.put("receiver", receiver);
        params.put("content", content);
        params.put("title", title);
        params.put("token", token);
        params.put("userId", userId);
        params.put("token", token);
        // Attachments become file0, file1, ... in list order: ["a.doc"] gives file0=a.doc.
        for (int i = 0; i < files.size(); i++) {
            params.put("file" + i, new File(files.get(i)));
        }
        // With attachments the body is multipart; with an empty list it is a plain form.
        return OkGo.<ResultBean<Void>>post(Urls.EMAIL + "sent").
                params(params).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());

    }


    /**
     * Feedback goes through the EMAIL base address with only title and content; no files are
     * attached, so the body is an ordinary form.
     */
    public Observable<ResultBean<Void>> submitFeedback(String title, String content, String userId, String token) {
        HttpParams params = new HttpParams();
        params.put("content", content);
        params.put("title", title);
        params.put("token", token);
        params.put("userId", userId);
        params.put("token", token);

        return OkGo.<ResultBean<Void>>post(Urls.EMAIL + "submitFeedback").
                params(params).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Reads one mail by guid; the endpoint name starts with a capital E, as in Email_detail.
     */
    public Observable<ResultBean<Email>> getEmailDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<Email>>post(Urls.EMAIL + "Email_detail").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<Email>>() {
                }).adapt(new ObservableBody<ResultBean<Email>>());
    }

    /**
     * Paged work log list; the argument order puts searchKey and paging before userId.
     */
    public Observable<ResultBean<PageBean<JobLog>>> getJobLogList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<JobLog>>>post(Urls.JOBLOG + "jobLog_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<JobLog>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<JobLog>>>());
    }

    /**
     * Reads one work log by guid into JobLog, the same type as the list items.
     */
    public Observable<ResultBean<JobLog>> getJobLogDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<JobLog>>post(Urls.JOBLOG + "jobLog_detail").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<JobLog>>() {

                })
                .adapt(new ObservableBody<ResultBean<JobLog>>());
    }

    /**
     * Saves a work log with title, content, editTime, type and state, keyed by guid.
     */
    public Observable<ResultBean<Void>> submitJobLog(String guid, String title, String content, String editTime, String type, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.JOBLOG + "submit").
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

    /**
     * Deletes one work log by guid through the del endpoint.
     */
    public Observable<ResultBean<Void>> delJobLog(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.JOBLOG + "del").
                params("token", token).
                params("userId", userId).
                params("guid", guid).
                converter(new JsonConvert<ResultBean<Void>>() {
                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Paged list of shared directories; their ids feed getPanFileList.
     */
    public Observable<ResultBean<PageBean<PanDirectory>>> getDirectorList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PanDirectory>>>post(Urls.SHAREPAN + "directory_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<PanDirectory>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<PanDirectory>>>());
    }

    /**
     * Lists the files inside the directory given by id, with searchKey and paging.
     */
    public Observable<ResultBean<PageBean<PanFile>>> getPanFileList(String id, String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PanFile>>>post(Urls.SHAREPAN + "file_list").
                params("token", token).
                params("userId", userId).
                params("id", id).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<PanFile>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<PanFile>>>());
    }

    /**
     * Paged attendance list; the this-week and history lists share its fields and result type.
     */
    public Observable<ResultBean<PageBean<Attendance>>> getAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post(Urls.ATTENDANCE + "attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    /**
     * Same shape as getAttendanceList, posted to this_week_attendance_list.
     */
    public Observable<ResultBean<PageBean<Attendance>>> getThisWeekAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post(Urls.ATTENDANCE + "this_week_attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    /**
     * Same shape again, posted to history_attendance_list.
     */
    public Observable<ResultBean<PageBean<Attendance>>> getHistoryAttendanceList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Attendance>>>post(Urls.ATTENDANCE + "history_attendance_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("curpage", curPage).
                params("pagesize", pageSize).
                converter(new JsonConvert<ResultBean<PageBean<Attendance>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Attendance>>>());
    }

    /**
     * Sends the points and address strings as given. The reply is typed as PageBean<Void>, not
     * plain Void, so callers read it through that wrapper.
     */
    public Observable<ResultBean<PageBean<Void>>> sign(String points, String address, String userId, String token) {
        return OkGo.<ResultBean<PageBean<Void>>>post(Urls.ATTENDANCE + "sign").
                params("token", token).
                params("userId", userId).
                params("points", points).
                params("address", address).
                converter(new JsonConvert<ResultBean<PageBean<Void>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<Void>>>());
    }


    /**
     * year is the first argument here, ahead of userId, city and type; the reply is an unpaged
     * ListBean of EfficiencyItem.
     */
    public Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String city, String type, String token) {
        return OkGo.<ResultBean<ListBean<EfficiencyItem>>>post(Urls.URL_EFFICACY + "efficacy_list").
                params("token", token).
                params("userId", userId).
                params("city", city).
                params("type", type).
                params("year", year).
                converter(new JsonConvert<ResultBean<ListBean<EfficiencyItem>>>() {
                }).adapt(new ObservableBody<ResultBean<ListBean<EfficiencyItem>>>());

    }


    /**
     * Paged population and culture list filtered by searchKey and city, from URL_FORM.
     */
    public Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String searchKey, String city, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<PopulationAndCulture>>>post(Urls.URL_FORM + "population_and_culture_list").
                params("token", token).
                params("userId", userId).
                params("searchKey", searchKey).
                params("city", city).
                params("curpage", curpage).
                params("pagesize", pagesize).
                converter(new JsonConvert<ResultBean<PageBean<PopulationAndCulture>>>() {
                }).adapt(new ObservableBody<ResultBean<PageBean<PopulationAndCulture>>>());

    }

    /**
     * Unpaged supervision statistics, sending only the user and token.
     */
    public Observable<ResultBean<ListBean<SupervisionStatistics>>> getSupervisionStatisticsList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<SupervisionStatistics>>>post(Urls.URL_STATISTICS + "supervisionStatistics_list").
                params("token", token).
                params("userId", userId).
                converter(new JsonConvert<ResultBean<ListBean<SupervisionStatistics>>>() {

                }).adapt(new ObservableBody<ResultBean<ListBean<SupervisionStatistics>>>());
    }

    /**
     * Paged quarantine list filtered by type and searchKey.
     */
    public Observable<ResultBean<PageBean<QuarantineItem>>> getQuarantineList(String type, String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineItem>>>post(Urls.URL_QUARANTINE + "quarantine_list").
                params("token", token).
                params("userId", userId).
                params("type", type).
                params("searchKey", searchKey).
                params("curpage", curpage).
                params("pagesize", pagesize).
                converter(new JsonConvert<ResultBean<PageBean<QuarantineItem>>>() {

                }).adapt(new ObservableBody<ResultBean<PageBean<QuarantineItem>>>());
    }

    /**
     * Quarantine counterpart of subCheck, with the same state, remarks and id fields and numbered
     * files, posted under URL_QUARANTINE. images must not be null.
     */
    public Observable<ResultBean<Void>> submitQuarantineContentItem(String id, String state, String remarks, List<File> images, String userId, String token) {
        // Files are gathered first so they go on as one group.
        HttpParams params = new HttpParams();
        // Two images become file0 and file1; an empty list adds no file parts.
        for (int i = 0; i < images.size(); i++) {
            params.put("file" + i, images.get(i));
        }
        // With files present the body is multipart and the text fields become parts beside them.
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINE + "submit_check").
                params(params).
                params("state", state).
                params("remarks", remarks).
                params("id", id).
                params("userId", userId).
                params("token", token).
                converter(new JsonConvert<ResultBean<Void>>() {

                }).adapt(new ObservableBody<ResultBean<Void>>());
    }

    //----------------检疫-------------------------

    public Observable<ResultBean<Void>> submitQuarantineContent(String userId, String guid, String state, String escort,
                                                                String checkTime, String checkContent, String checkResults,
                                                                String checkOpinion, String remedialResults,
                                                                String remarks, String workers,
                                                                String filePath,
                                                                String escortSignState,
                                                                String token) {
        // Quarantine counterpart of submit: at most one file, added only when filePath is
        // non-empty per StringUtils.isEmpty.
        HttpParams params = new HttpParams();
        if (!StringUtils.isEmpty(filePath))
            params.put("file", new File(filePath));
        // Sends the same text fields as the supervision submit, with the optional file group
        // attached last.
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINE + "submit")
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
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Loads a quarantine form by type, stype, guid and sid, the same selectors getSuperviseForm
     * uses.
     */
    public Observable<ResultBean<Quarantine>> getQuarantineForm(String type, String stype, String guid, String sid, String userId, String token) {
        return OkGo.<ResultBean<Quarantine>>post(Urls.URL_QUARANTINE + "quarantine_form")
                .params("userId", userId)
                .params("stype", stype)
                .params("type", type)
                .params("token", token)
                .params("guid", guid)
                .params("sid", sid)
                .converter(new JsonConvert<ResultBean<Quarantine>>() {
                })
                .adapt(new ObservableBody<ResultBean<Quarantine>>());
    }

    /**
     * Callback style like delPic: tagged with this singleton and started at once. The id argument
     * is sent as id.
     */
    public void delQuarantinePic(String tag, String id, String token, JsonCallback<ResultBean<Void>> callback) {
        OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINE + "delPic")
                .tag(this)
                .params("token", token)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Deletes one quarantine record by guid.
     */
    public Observable<ResultBean<Void>> delQuarantine(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINE + "delQuarantine")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Loads the report for one quarantine guid into QuarantineReport.
     */
    public Observable<ResultBean<QuarantineReport>> getQuarantineReport(String guid, String userId, String token) {
        return OkGo.<ResultBean<QuarantineReport>>post(Urls.URL_QUARANTINE + "quarantine_report")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<QuarantineReport>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineReport>>());
    }

    /**
     * Marks one quarantine record handled by guid.
     */
    public Observable<ResultBean<Void>> handleQuarantine(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUARANTINE + "handle_quarantine")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Paged list from quarantine_handle_list, filtered only by searchKey.
     */
    public Observable<ResultBean<PageBean<QuarantineHandleItem>>> getQuarantineHandleList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineHandleItem>>>post(Urls.URL_QUARANTINE + "quarantine_handle_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<QuarantineHandleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<QuarantineHandleItem>>>());
    }

    public Observable<ResultBean<PageBean<QuarantineQueryItem>>> getQuarantineQueryList(String type,
                                                                                        String city,
                                                                                        String year,
                                                                                        String searchKey,
                                                                                        String curpage,
                                                                                        String pagesize,
                                                                                        String userId, String token) {
        // Quarantine query filtered by type, city and year plus searchKey and paging; unlike the
        // supervision query it has no org, checker or place fields.
        return OkGo.<ResultBean<PageBean<QuarantineQueryItem>>>post(Urls.URL_QUARANTINE + "quarantine_query_list")
                .params("token", token)
                .params("userId", userId)
                .params("type", type)
                .params("city", city)
                .params("year", year)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<QuarantineQueryItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<QuarantineQueryItem>>>());
    }

    //----------------------------------------------
    //--------------------健康风险----------------------
    public Observable<ResultBean<Void>> healthRiskGrade(String type, String guid, String name, String score, String userId, String token) {
        // Posts one grade: type, guid, name and score, all strings, so the caller formats the
        // score.
        return OkGo.<ResultBean<Void>>post(Urls.URL_HEALTHRISK + "grade")
                .params("token", token)
                .params("userId", userId)
                .params("type", type)
                .params("score", score)
                .params("name", name)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    //----------------------------------------------
    //--------------------档案管理----------------------

    public Observable<ResultBean<PageBean<ProduceItem>>> getProduceList(String searchKey, String orgGuid, String curpage, String pagesize, String userId, String token) {
        // Paged production records for one organization, selected by orgGuid.
        return OkGo.<ResultBean<PageBean<ProduceItem>>>post(Urls.URL_AQUACULTUREARCHIVES + "produce_list")
                .params("token", token)
                .params("userId", userId)
                .params("orgGuid", orgGuid)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ProduceItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ProduceItem>>>());
    }

    /**
     * Paged sales records for one organization guid, with the same fields as getProduceList.
     */
    public Observable<ResultBean<PageBean<SellItem>>> getSellList(String searchKey, String orgGuid, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<SellItem>>>post(Urls.URL_AQUACULTUREARCHIVES + "sell_list")
                .params("token", token)
                .params("userId", userId)
                .params("orgGuid", orgGuid)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<SellItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<SellItem>>>());
    }

    /**
     * Reads one sale by id into Sell.
     */
    public Observable<ResultBean<Sell>> getSellDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<Sell>>post(Urls.URL_AQUACULTUREARCHIVES + "sell_detail")
                .params("token", token)
                .params("userId", userId)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<Sell>>() {
                })
                .adapt(new ObservableBody<ResultBean<Sell>>());
    }

    /**
     * Company list for the archives, parsed into the same ScaleFarmItem pages as
     * getStockYardsList.
     */
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getArchivesCompanyList(String city, String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<ScaleFarmItem>>>post(Urls.URL_AQUACULTUREARCHIVES + "company_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ScaleFarmItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ScaleFarmItem>>>());
    }


    //----------------------------------------------
    //--------------------处罚----------------------

    public Observable<ResultBean<PageBean<ChargeItem>>> getChargeList(String searchKey,
                                                                      String curpage,
                                                                      String pagesize, String userId, String token) {
        // Paged penalty list; the query and handle lists send the same fields and parse the same
        // ChargeItem pages.
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post(Urls.URL_CHARGE + "charge_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ChargeItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ChargeItem>>>());
    }

    public Observable<ResultBean<PageBean<ChargeItem>>> getChargeQueryList(String searchKey,
                                                                           String curpage,
                                                                           String pagesize, String userId, String token) {
        // Same fields and result type as getChargeList, posted to charge_query_list.
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post(Urls.URL_CHARGE + "charge_query_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ChargeItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ChargeItem>>>());
    }

    public Observable<ResultBean<PageBean<ChargeItem>>> getChargeHandleList(String searchKey,
                                                                            String curpage,
                                                                            String pagesize, String userId, String token) {
        // Same fields and result type again, posted to charge_handle_list.
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post(Urls.URL_CHARGE + "charge_handle_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ChargeItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ChargeItem>>>());
    }


    /**
     * 处罚提交
     */
    public Observable<ResultBean<Void>> submitCharge(String saveType,
                                                     String companyType,
                                                     String guid, String cid, String checkTime, String agains, String legalBasis, String orderBasis, String dealBasis, String content, String reformType, String reformTime, String remarks, String workers, String userId, String token) {
        // Saves a penalty record: saveType, companyType, cid, checkTime, the three basis fields,
        // content, reform type and time, remarks and workers, keyed by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CHARGE + "submit")
                .params("token", token)
                .params("userId", userId)
                .params("saveType", saveType)
                .params("companyType", companyType)
                .params("cid", cid)
                .params("checkTime", checkTime)
                .params("agains", agains)
                .params("legalBasis", legalBasis)
                .params("orderBasis", orderBasis)
                .params("dealBasis", dealBasis)
                .params("content", content)
                .params("agains", agains)
                .params("reformType", reformType)
                .params("reformTime", reformTime)
                .params("remarks", remarks)
                .params("guid", guid)
                .params("workers", workers)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 处罚详情
     */
    public Observable<ResultBean<Charge>> getChargeDetail(String guid, String userId, String token) {
        // Reads one penalty by guid into Charge.
        return OkGo.<ResultBean<Charge>>post(Urls.URL_CHARGE + "charge_detail")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Charge>>() {
                })
                .adapt(new ObservableBody<ResultBean<Charge>>());
    }

    /**
     * 告知书 申请书 详情
     */
    public Observable<ResultBean<Report>> getChargeReport(String guid, String userId, String token) {
        // Loads the document for one penalty guid into Report, the same type getDrugSampleReport
        // returns.
        return OkGo.<ResultBean<Report>>post(Urls.URL_CHARGE + "report")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Report>>() {
                })
                .adapt(new ObservableBody<ResultBean<Report>>());
    }

    /**
     * 处罚删除
     */
    public Observable<ResultBean<Void>> delCharge(String guid, String userId, String token) {
        // Deletes one penalty by guid through the del endpoint.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CHARGE + "del")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * 处罚 状态更新 处理完成
     */
    public Observable<ResultBean<Void>> handleCharge(String guid, String userId, String token) {
        // Marks one penalty handled by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CHARGE + "handle_charge")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    //----------------------------------------------
    //--------------------抽样----------------------

    public Observable<ResultBean<DrugSample>> getDrugSampleDetail(String guid, String userId, String token) {
        // Reads one drug sample by guid into DrugSample.
        return OkGo.<ResultBean<DrugSample>>post(Urls.URL_DRUGSAMPLE + "drug_sample_detail")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<DrugSample>>() {
                })
                .adapt(new ObservableBody<ResultBean<DrugSample>>());
    }

    /**
     * Saves a drug sample record. Most arguments are strings sent under the same key; the two File
     * arguments are optional signature images.
     */
    public Observable<ResultBean<Void>> submitDrugSample(String saveType,
                                                         String companyType,
                                                         String guid,
                                                         String bid,
                                                         String regNo,
                                                         String sampleName,
                                                         String drugName,
                                                         String basis,
                                                         String specifications,
                                                         String batchNum,
                                                         String apNum,
                                                         String pack,
                                                         String expiryDate,
                                                         String manufactor,
                                                         String produceQuantity,
                                                         String useQuantity,
                                                         String supplyCompany,
                                                         String buyTime,
                                                         String supplier,
                                                         String supplyCompanyTel,
                                                         String buyType,
                                                         String environment,
                                                         String sampleCardinality,
                                                         String sampleQuantity,
                                                         String sendQuantity,
                                                         String remainQuantity,
                                                         String sendType,
                                                         String sender,
                                                         String sealType,
                                                         String sealMan,
                                                         String sampleAddress,
                                                         String competentDept,
                                                         String guySignType,
                                                         String guy,
                                                         File guyFile,
                                                         String collectorSignType,
                                                         String collector,
                                                         File collectorFile,
                                                         String collectTime,
                                                         String companyAddress,
                                                         String companyPostCode,
                                                         String companyTel,
                                                         String remarks,
                                                         String workers,
                                                         String userId,
                                                         String token) {
        // All fields go into one HttpParams so the optional files can join them in the same body.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("userId", userId);
        params.put("regNo", regNo);//	被检单位许可证编号
        params.put("saveType", saveType);//	提交类型
        params.put("companyType", companyType);//	单位类型
        params.put("sampleName", sampleName);//	样品名称
        params.put("bid", bid);
        params.put("drugName", drugName);//	通用名
        params.put("basis", basis);//	依据
        params.put("specifications", specifications);//	规格
        params.put("batchNum", batchNum);//	批号
        params.put("apNum", apNum);//	批准文号
        params.put("pack", pack);//	包装规格
        params.put("expiryDate", expiryDate);//	有效日期
        params.put("manufactor", manufactor);//	生产厂商
        params.put("produceQuantity", produceQuantity);//	生产数量
        params.put("useQuantity", useQuantity);//	使用数量
        params.put("supplyCompany", supplyCompany);//	供货企业
        params.put("buyTime", buyTime);//	购入日期
        params.put("supplier", supplier);//	供货人
        params.put("supplyCompanyTel", supplyCompanyTel);//	供货企业电话
        params.put("buyType", buyType);//	购询方式
        params.put("environment", environment);//	环境条件
        params.put("sampleCardinality", sampleCardinality);//	基数
        params.put("sampleQuantity", sampleQuantity);//	抽样数量
        params.put("sendQuantity", sendQuantity);//	送检数量
        params.put("remainQuantity", remainQuantity);//	剩余数量
        params.put("sendType", sendType);//	送检方式
        params.put("sender", sender);//	送样人
        params.put("sealType", sealType);//	封识形式 号
        params.put("sealMan", sealMan);//	封识人
        params.put("sampleAddress", sampleAddress);//	抽样地点
        params.put("competentDept", competentDept);//	主管部门
        params.put("guySignType", guySignType);//	见证人 签字类型
        params.put("guy", guy);//	见证人
        params.put("collectorSignType", collectorSignType);//	签字类型
        params.put("collector", collector);//	抽样人
        params.put("collectTime", collectTime);//	抽样时间
        params.put("companyAddress", companyAddress);//	单位地址
        params.put("companyPostCode", companyPostCode);//	单位邮编
        params.put("companyTel", companyTel);//	单位电话
        params.put("remarks", remarks);//	备注
        params.put("guid", guid);
        params.put("workers", workers);//	工作人员
        // Each signature file is added only when it is non-null: with only collectorFile set, the
        // body carries collectorFile and no guyFile part.
        if (guyFile != null)
            params.put("guyFile", guyFile);//	见证人签字
        if (collectorFile != null)
            params.put("collectorFile", collectorFile);//	抽样人签字
        // With either signature present the body is multipart; with neither it is a plain form.
        return OkGo.<ResultBean<Void>>post(Urls.URL_DRUGSAMPLE + "submit")
                .params(params)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());

    }

    /**
     * @param searchKey 搜索词
     */
    public Observable<ResultBean<PageBean<DrugSampleItem>>> getDrugSampleList(String searchKey, String curPage, String pageSize, String userId, String token) {
        // Paged drug sample list; the query and handle lists share its fields and result type.
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post(Urls.URL_DRUGSAMPLE + "drug_sample_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DrugSampleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<DrugSampleItem>>>());
    }

    public Observable<ResultBean<PageBean<DrugSampleItem>>> getDrugSampleQueryList(String searchKey, String curpage, String pagesize,
                                                                                   String userid, String token) {
        // Same fields as getDrugSampleList on drug_sample_query_list; the userid argument is sent
        // under the key userId.
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post(Urls.URL_DRUGSAMPLE + "drug_sample_query_list")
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
        // Same again, on drug_sample_handle_list.
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post(Urls.URL_DRUGSAMPLE + "drug_sample_handle_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<DrugSampleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<DrugSampleItem>>>());
    }

    /**
     * Deletes one drug sample by guid.
     */
    public Observable<ResultBean<Void>> delDrugSample(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DRUGSAMPLE + "del")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Marks one drug sample handled by guid.
     */
    public Observable<ResultBean<Void>> handleDrugSample(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DRUGSAMPLE + "handle_drug_sample")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Loads the report for one sample guid into Report.
     */
    public Observable<ResultBean<Report>> getDrugSampleReport(String guid, String userid, String token) {
        return OkGo.<ResultBean<Report>>post(Urls.URL_DRUGSAMPLE + "report")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Report>>() {
                })
                .adapt(new ObservableBody<ResultBean<Report>>());
    }



    /**
     * Paged penalty decision list; the query and handle lists share its fields and result type.
     */
    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionList(String searchKey, String curpage, String pagesize,
                                                                                        String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post(Urls.URL_PENALTY_DECISION + "penalty_decision_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    /**
     * Saves a penalty decision: company nature, licence state, case source, goods details, the
     * quantities and amounts involved, caseNo, the times, transferState and workers. Every value
     * is a string passed through unchanged.
     */
    public Observable<ResultBean<Void>> submitPenaltyDecision(String saveType, String companyType, String guid, String cid,
                                                              String companyNature, String licenseState, String caseSource,
                                                              String commodityName, String batchNum, String manufactor,
                                                              String involvedQuantity, String involvedSum, String confiscateQuantity,
                                                              String useQuantity, String caseNo, String content,
                                                              String registerTime, String transferState, String endTime, String remarks,
                                                              String workers,String userid, String token) {
        // Builds the form in one HttpParams; with no file parameters OkGo sends it as an ordinary
        // form body.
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
        return OkGo.<ResultBean<Void>>post(Urls.URL_PENALTY_DECISION + "submit")
                .params(params)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Reads one decision by guid into PenaltyDecision.
     */
    public Observable<ResultBean<PenaltyDecision>> getPenaltyDecisionDetail(String guid, String userid, String token) {
        return OkGo.<ResultBean<PenaltyDecision>>post(Urls.URL_PENALTY_DECISION + "penalty_decision_detail")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<PenaltyDecision>>() {
                })
                .adapt(new ObservableBody<ResultBean<PenaltyDecision>>());
    }

    /**
     * Same shape as getPenaltyDecisionList, posted to penalty_decision_query_list.
     */
    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionQueryList(String searchKey, String curpage, String pagesize,
                                                                                             String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post(Urls.URL_PENALTY_DECISION + "penalty_decision_query_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    /**
     * Same shape again, posted to penalty_decision_handle_list.
     */
    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionHandleList(String searchKey, String curpage, String pagesize,
                                                                                              String userid, String token) {
        return OkGo.<ResultBean<PageBean<PenaltyDecisionItem>>>post(Urls.URL_PENALTY_DECISION + "penalty_decision_handle_list")
                .params("token", token)
                .params("userId", userid)
                .params("searchKey",searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<PenaltyDecisionItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<PenaltyDecisionItem>>>());
    }

    /**
     * Deletes one decision by guid.
     */
    public Observable<ResultBean<Void>> delPenaltyDecision(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_PENALTY_DECISION + "del")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Marks one decision handled by guid.
     */
    public Observable<ResultBean<Void>> handlePenaltyDecision(String guid, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_PENALTY_DECISION + "handle_penalty_decision")
                .params("token", token)
                .params("userId", userid)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * startDate and endDate are sent under the keys startTime and endTime, with the organization
     * guid, to make_report.
     */
    public Observable<ResultBean<ArchivesReport>> getAquacultureArchivesStatisticsReport(String searchKey, String guid, String startDate,
                                                                                         String endDate, String userid, String token) {
        return OkGo.<ResultBean<ArchivesReport>>post(Urls.URL_AQUACULTUREARCHIVES + "make_report")
                .params("token", token)
                .params("userId", userid)
                .params("startTime",startDate)
                .params("endTime",endDate)
                .params("guid",guid)
                .converter(new JsonConvert<ResultBean<ArchivesReport>>() {
                })
                .adapt(new ObservableBody<ResultBean<ArchivesReport>>());
    }

    /**
     * Paged statistics rows filtered by guid, time range and searchKey.
     */
    public Observable<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>> getAquacultureArchivesStatisticsList(String searchKey,
                                                                                                                    String guid, String startTime, String endTime, String curpage,
                                                                                                                    String pagesize, String userid, String token) {
        return OkGo.<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>>post(Urls.URL_AQUACULTUREARCHIVES + "statistics_list")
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

    /**
     * Sends a duty action chosen by type for the current user.
     */
    public Observable<ResultBean<Void>> submitDuty(String type, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DUTY + "submit_duty")
                .params("token", token)
                .params("userId", userid)
                .params("type",type)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Follows the duty entry identified by code; removeFollowDuty undoes it with the same code.
     */
    public Observable<ResultBean<Void>> followDuty(String code, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DUTY + "follow")
                .params("token", token)
                .params("userId", userid)
                .params("code",code)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    /**
     * Reverse of followDuty, taking the same code.
     */
    public Observable<ResultBean<Void>> removeFollowDuty(String code, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_DUTY + "remove_follow")
                .params("token", token)
                .params("userId", userid)
                .params("code",code)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }



    /**
     * Returns a single DutyInfo for the current user.
     */
    public Observable<ResultBean<DutyInfo>> getDuty(String userid, String token) {
        return OkGo.<ResultBean<DutyInfo>>post(Urls.URL_DUTY + "duty_info")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<DutyInfo>>() {
                })
                .adapt(new ObservableBody<ResultBean<DutyInfo>>());
    }

    /**
     * The duty list, as an unpaged ListBean of DutyInfo.
     */
    public Observable<ResultBean<ListBean<DutyInfo>>> getDutyList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post(Urls.URL_DUTY + "duty_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    /**
     * Organization duty list, with the same unpaged shape.
     */
    public Observable<ResultBean<ListBean<DutyInfo>>> getOrgDutyList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post(Urls.URL_DUTY + "org_duty_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    /**
     * Lists the entries the user follows, in the same DutyInfo shape that followDuty and
     * removeFollowDuty change.
     */
    public Observable<ResultBean<ListBean<DutyInfo>>> getDutyFollowList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<DutyInfo>>>post(Urls.URL_DUTY + "follow_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<DutyInfo>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<DutyInfo>>>());
    }

    /**
     * Fetches one batch of questions by type and batch. replyQuestion and submitAchievement take
     * the same batch value, which ties a session's answers and score together.
     */
    public Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String type, String batch, String userid, String token) {
        return OkGo.<ResultBean<ListBean<Question>>>post(Urls.URL_QUESTION + "day_question_list")
                .params("type", type)
                .params("token", token)
                .params("batch", batch)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<Question>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<Question>>>());
    }

    /**
     * Reads the user's achievement record.
     */
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userid, String token) {
        return OkGo.<ResultBean<Achievement>>post(Urls.URL_QUESTION + "achievement_detail")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<Achievement>>() {
                })
                .adapt(new ObservableBody<ResultBean<Achievement>>());
    }

    /**
     * Sends one answer for question guid within a type and batch; answer and state are strings
     * passed through unchanged.
     */
    public Observable<ResultBean<Void>> replyQuestion(String guid, String type, String batch, String answer, String state, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUESTION + "reply")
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

    /**
     * Sends the session total: integral and quantity as strings for the given batch.
     */
    public Observable<ResultBean<Void>> submitAchievement(String integral, String quantity, String batch, String userid, String token) {
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUESTION + "submit_achievement")
                .params("integral", integral)
                .params("quantity", quantity)
                .params("batch", batch)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    /**
     * Unpaged slaughterhouse type options as OrganizationType.
     */
    public Observable<ResultBean<ListBean<OrganizationType>>> getSlaughterHouseTypeList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<OrganizationType>>>post(Urls.URL_SLAUGHTERHOUSE + "slaughter_house_type_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<OrganizationType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<OrganizationType>>>());
    }

    /**
     * Stock yard type options, in the same OrganizationType shape.
     */
    public Observable<ResultBean<ListBean<OrganizationType>>> getStockYardsTypeList(String userid, String token) {
        return OkGo.<ResultBean<ListBean<OrganizationType>>>post(Urls.URL_STOCKYARDS + "stock_yards_type_list")
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<OrganizationType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<OrganizationType>>>());
    }

    /**
     * Ranking pages filtered by deptId and top, plus the usual paging fields.
     */
    public Observable<ResultBean<PageBean<Ranking>>> getRankingList(String deptId, String top, String curpage, String pagesize, String userid,
                                                                    String token) {
        return OkGo.<ResultBean<PageBean<Ranking>>>post(Urls.URL_QUESTION + "ranking_list")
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

    /**
     * Paged exam list filtered by searchKey.
     */
    public Observable<ResultBean<PageBean<ExamItem>>> getExamList(String searchKey,String curpage, String pagesize, String userid,
                                                                  String token) {
        return OkGo.<ResultBean<PageBean<ExamItem>>>post(Urls.URL_QUESTION + "exam_list")
                .params("token", token)
                .params("searchKey",searchKey)
                .params("userId", userid)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<ExamItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ExamItem>>>());
    }

    /**
     * Reads the information for one exam by examGuid (the method name keeps its spelling).
     */
    public Observable<ResultBean<ExamInfo>> getExamIfo(String examGuid, String userid, String token) {
        return OkGo.<ResultBean<ExamInfo>>post(Urls.URL_QUESTION + "exam_info")
                .params("examGuid", examGuid)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ExamInfo>>() {
                })
                .adapt(new ObservableBody<ResultBean<ExamInfo>>());
    }

    /**
     * Needs both examGuid and recordGuid, so it loads the questions for one attempt rather than
     * for the exam in general; the reply is grouped by QuestionType.
     */
    public Observable<ResultBean<ListBean<QuestionType>>> getPaper(String examGuid, String recordGuid, String userid, String token) {
        return OkGo.<ResultBean<ListBean<QuestionType>>>post(Urls.URL_QUESTION + "paper")
                .params("examGuid", examGuid)
                .params("recordGuid", recordGuid)
                .params("token", token)
                .params("userId", userid)
                .converter(new JsonConvert<ResultBean<ListBean<QuestionType>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<QuestionType>>>());
    }

    /**
     * 开始考试/练习
     *
     * @param examGuid 试卷编号
     * @param userId   用户id
     * @param token    a {@link java.lang.String} object.
     * @return a {@link io.reactivex.Observable} object.
     */

    public Observable<ResultBean<ExamStateInfo>> startExam(String examGuid, String userId, String token) {
        // Starts an attempt for examGuid and returns ExamStateInfo; the answer, switch-count and
        // hand-in calls then identify the attempt by recordGuid.
        return OkGo.<ResultBean<ExamStateInfo>>post(Urls.URL_QUESTION + "start_exam")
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
        // The endpoint is spelled anwer, and the client key must match it. Each call sends one
        // answer value for one subGuid within the attempt.
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUESTION + "anwer")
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
        // handType is passed as given, so a final hand-in and a saved draft are told apart only by
        // this value.
        return OkGo.<ResultBean<HandPaperResult>>post(Urls.URL_QUESTION + "handPaper")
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
        // Sends only the exam and attempt ids; any counting is left to the server, since no count
        // is sent.
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUESTION + "updateSwitchTimes")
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
        // The reply is typed ResultBean<Void>, and a Void slot can only hold null, so callers of
        // this method get the wrapper only.
        return OkGo.<ResultBean<Void>>post(Urls.URL_QUESTION + "user_exam_info")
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
        // Paged exam result list filtered by searchKey.
        return OkGo.<ResultBean<PageBean<ExamResultItem>>>post(Urls.URL_QUESTION + "exam_results")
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
        // Loads the certificate for one attempt by recordGuid.
        return OkGo.<ResultBean<ExamCertificate>>post(Urls.URL_QUESTION + "exam_certificate")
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
        // Reads the user's exam statistics, sending only userId and token.
        return OkGo.<ResultBean<PersonalExamStatistics>>post(Urls.URL_QUESTION + "personal_exam_statistics")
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
        // Loads a safety check form by enterprise type, checkGuid and enterpriseId.
        return OkGo.<ResultBean<SafeProduction>>post(Urls.URL_SAFE_PRODUCTION + "check_form")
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
        // Collects the optional signature file under the key file, added only when filePath is
        // non-empty per StringUtils.isEmpty.
        HttpParams httpParams = new HttpParams();
        if (!StringUtils.isEmpty(filePath)) {
            httpParams.put("file", new File(filePath));
        }
        // Sends the check record fields, with the optional file group attached last.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SAFE_PRODUCTION + "submit")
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
        // Files become file0, file1, ... in list order; files must not be null, and an empty list
        // sends none.
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < files.size(); i++) {
            httpParams.put("file" + i, files.get(i));
        }
        // Posted to submit_check with contentGuid identifying the checked line; it is multipart
        // when files are present.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SAFE_PRODUCTION + "submit_check")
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
        // Paged safety list, parsed into the same SuperviseItem pages as getSuperviseList.
        return OkGo.<ResultBean<PageBean<SuperviseItem>>>post(Urls.URL_SAFE_PRODUCTION + "safe_list")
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
        // Deletes one safety check by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SAFE_PRODUCTION + "del")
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
        // Confirms the results of one safety check by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_SAFE_PRODUCTION + "confirm_results")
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
        // Safety query with the same filters and result type as getSuperviseQueryList, under
        // URL_SAFE_PRODUCTION.
        return OkGo.<ResultBean<PageBean<SuperviseQueryItem>>>post(Urls.URL_SAFE_PRODUCTION + "safe_query_list")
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
        // Safety handle list, parsed into SuperviseHandleItem pages like getSuperviseHandleList.
        return OkGo.<ResultBean<PageBean<SuperviseHandleItem>>>post(Urls.URL_SAFE_PRODUCTION + "safe_handle_list")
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
        // Factory list parsed into FeedMillItem pages, the same type getFeedMillList returns.
        return OkGo.<ResultBean<PageBean<FeedMillItem>>>post(Urls.URL_VET_FACTORY + "factory_list")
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
        // Posted to supervise_report under URL_SAFE_PRODUCTION and parsed into SuperviseReport,
        // the type getSuperviseReport also returns.
        return OkGo.<ResultBean<SuperviseReport>>post(Urls.URL_SAFE_PRODUCTION + "supervise_report")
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
        // Deletes one request by guid; it is the removal counterpart of addAsk.
        return OkGo.<ResultBean<Void>>post(Urls.URL_ASK + "ask_delete")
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
        // Deletes one holiday application by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_HOLIDAY + "holiday_delete")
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
        // Deletes one car use record by guid, under URL_CAR.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CAR + "use_car_delete")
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
        // Deletes one rental by guid, under URL_CARRENTAL.
        return OkGo.<ResultBean<Void>>post(Urls.URL_CARRENTAL + "rental_car_delete")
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
        // Deletes one flight application by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_FLY + "fly_delete")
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
        // Deletes one business trip by guid.
        return OkGo.<ResultBean<Void>>post(Urls.URL_BUSINESS + "business_delete")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

}
