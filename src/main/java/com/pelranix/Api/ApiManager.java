package com.pelranix.Api;
import com.pelranix.bean.AnimalQuarantine;
import com.pelranix.bean.AnimalQuarantineApplyItem;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.ButcherQuarantineDeclare;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.bean.City;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseChecker;
import com.pelranix.bean.ThirdApp;
import com.pelranix.bean.Update;
import com.pelranix.bean.User;
import com.pelranix.callback.JsonConvert;
import com.pelranix.comm.utils.RxSchedulers;
import com.lzy.okgo.OkGo;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

/**
 * Singleton that builds the OkGo POST requests for the server API and
 * wraps their parsed bodies as Observables.
 */
public class ApiManager {

    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

    public static ApiManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Observable<ResultBean<User>> login(String name, String passWord) {
        return OkGo.<ResultBean<User>>post("http://203.0.113.10:9082/api/User/login")
                .params("passWord", passWord)
                .params("name", name)
                .converter(new JsonConvert<ResultBean<User>>() {
                })
                .adapt(new ObservableBody<ResultBean<User>>())
                .compose(RxSchedulers.<ResultBean<User>>io_main());
    }

    public Observable<ResultBean<ThirdApp>> getThirdApp() {
        return OkGo.<ResultBean<ThirdApp>>post("http://203.0.113.10:9082/api/AppVersion/android_third")
                .converter(new JsonConvert<ResultBean<ThirdApp>>() {
                })
                .adapt(new ObservableBody<ResultBean<ThirdApp>>())
                .compose(RxSchedulers.<ResultBean<ThirdApp>>io_main());
    }

    public static Observable<ResultBean<Void>> logout(String uGuid, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/User/logout")
                .params("uGuid", uGuid)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>())
                .compose(RxSchedulers.<ResultBean<Void>>io_main());
    }

    public static Observable<ResultBean<Void>> updatePassWord(String userId, String oldPassWord, String passWord, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/User/updatePassWord")
                .params("userId", userId)
                .params("oldPassWord", oldPassWord)
                .params("passWord", passWord)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>())
                .compose(RxSchedulers.<ResultBean<Void>>io_main());
    }

    public Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String city, String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<SuperviseChecker>>>post("http://203.0.113.10:9082/api/User/comm_user_list")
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

    public Observable<ResultBean<ListBean<AreaAndOrganizations>>> getCirculateUserList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<AreaAndOrganizations>>>post("http://203.0.113.10:9082/api/User/circulate_user_list")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ListBean<AreaAndOrganizations>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<AreaAndOrganizations>>>());
    }

    public Observable<ResultBean<ListBean<AreaAndOrganizations>>> getEmailUserList(String userId, String token) {
        return OkGo.<ResultBean<ListBean<AreaAndOrganizations>>>post("http://203.0.113.10:9082/api/User/email_user_list")
                .params("token", token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<ListBean<AreaAndOrganizations>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<AreaAndOrganizations>>>());
    }


    public Observable<ResultBean<Update>> getVersion() {
        return OkGo.<ResultBean<Update>>post("http://203.0.113.10:9082/api/AppVersion/android")
                .converter(new JsonConvert<ResultBean<Update>>() {
                })
                .adapt(new ObservableBody<ResultBean<Update>>());
    }

    public Observable<ResultBean<ListBean<City>>> getCity(String token) {
        return OkGo.<ResultBean<ListBean<City>>>post("http://203.0.113.10:9082/api/city/city_all_list")
                .params("token", token)
                .converter(new JsonConvert<ResultBean<ListBean<City>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<City>>>());
    }

    public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String city, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineStationItem>>>post("http://203.0.113.10:9082/api/QuarantineStation/quarantineStation_list")
                .params("city", city)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<QuarantineStationItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<QuarantineStationItem>>>());
    }

    public Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<QuarantineStation>>post("http://203.0.113.10:9082/api/QuarantineStation/quarantineStation_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<QuarantineStation>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineStation>>());
    }

    public Observable<ResultBean<Void>> editQuarantineStation(String guid, String name, String zoningCode, String address, String postCode, String tel, String fax,
                                                              String headName, String inspectionTel, String superviseTel, String sourceNo, String type, String location,
                                                              String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude, String videoUrl,
                                                              String describe, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/QuarantineStation/quarantineStation_edit")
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

    public Observable<ResultBean<Void>> deleteQuarantineStation(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/QuarantineStation/quarantineStation_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }


    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<Enterprise>>>post("http://203.0.113.10:9082/api/Enterprise/enterprise_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<Enterprise>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Enterprise>>>());
    }

    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseLicenseList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<Enterprise>>>post("http://203.0.113.10:9082/api/Enterprise/enterprise_license_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<Enterprise>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<Enterprise>>>());
    }

    public Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String searchKey, String token) {
        return OkGo.<ResultBean<ListBean<LawEnforcer>>>post("http://203.0.113.10:9082/api/LawEnforcer/lawEnforcer_detail")
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<ListBean<LawEnforcer>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<LawEnforcer>>>());
    }

    public Observable<ResultBean<PageBean<AnmialHospital>>> getAnimailHospitalList(String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<AnmialHospital>>>post("http://203.0.113.10:9082/api/AnimalHospital/animal_hospital_list")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<AnmialHospital>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnmialHospital>>>());
    }

    public Observable<ResultBean<PageBean<AnmialHospitalItem>>> getAnimailHospitalList2(String city, String curpage, String pagesize, String searchKey, String token) {
        return OkGo.<ResultBean<PageBean<AnmialHospitalItem>>>post("http://203.0.113.10:9082/api/AnimalHospital/animal_hospital_list2")
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .params("city", city)
                .params("token", token)
                .converter(new JsonConvert<ResultBean<PageBean<AnmialHospitalItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnmialHospitalItem>>>());
    }

    public Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<AnmialHospital>>post("http://203.0.113.10:9082/api/AnimalHospital/animal_hospital_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<AnmialHospital>>() {
                })
                .adapt(new ObservableBody<ResultBean<AnmialHospital>>());
    }

    public Observable<ResultBean<Void>> deteleAnimailHospital(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/AnimalHospital/animal_hospital_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<Void>> editAnimailHospital(String guid, String name, String content, String tel, String zoningCode, String address,
                                                            String corporation, String doctorName, String assistantDoctorName, String corporationAddress, String corporationPostCode, String economic, String area,
                                                            String supervisor, String superviseTel, String cardNo, String riskLevel, String location, String longitudeAndLatitude, String mapLevel,
                                                            String baiduLongitudeAndLatitude, String videoUrl, String describe, String state, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/AnimalHospital/animal_hospital_edit")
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

    public Observable<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> getButcherQuarantineDeclarationApplyList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/butcher_handle_list")
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<ButcherQuarantineDeclareItem>>>());
    }

    public Observable<ResultBean<ButcherQuarantineDeclare>> getButcherQuarantineDeclarationDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<ButcherQuarantineDeclare>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/butcher_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<ButcherQuarantineDeclare>>() {
                })
                .adapt(new ObservableBody<ResultBean<ButcherQuarantineDeclare>>());
    }

    public Observable<ResultBean<Void>> handleButcherQuarantineDeclaration(String guid, String userId, String state, String content, String appointTime, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/butcher_handle")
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

    public Observable<ResultBean<PageBean<AnimalQuarantineApplyItem>>> getAnimalQuarantineHandleList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<AnimalQuarantineApplyItem>>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/animal_list")
                .params("userId", userId)
                .params("token", token)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .params("searchKey",searchKey)
                .converter(new JsonConvert<ResultBean<PageBean<AnimalQuarantineApplyItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<AnimalQuarantineApplyItem>>>());
    }

    public Observable<ResultBean<AnimalQuarantine>> getAnimalQuarantineDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<AnimalQuarantine>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/animal_apply_detail")
                .params("userId", userId)
                .params("token", token)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<AnimalQuarantine>>() {
                })
                .adapt(new ObservableBody<ResultBean<AnimalQuarantine>>());
    }

    public Observable<ResultBean<Void>> handleAnimalQuarantine(String guid, String userId, String state, String content, String appointTime, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/animal_handle")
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

    public Observable<ResultBean<QuarantineHandleDetail>> getAnimalQuarantineHandleDetail(String guid, String userId, String token) {
        return OkGo.<ResultBean<QuarantineHandleDetail>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/animal_handle_detail")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<QuarantineHandleDetail>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineHandleDetail>>());
    }

}
