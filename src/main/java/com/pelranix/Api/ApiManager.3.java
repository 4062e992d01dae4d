package com.pelranix.Api;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.Department;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.HighWayCheckPoint;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OfficialVet;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.Organization;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarm;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.bean.VeterinaryDrugEnterprise;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;
import com.pelranix.callback.JsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

public class ApiManager {
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<ScaleFarmItem>>>post("http://203.0.113.10:9082/api/StockYards/stockYards_list")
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
    public Observable<ResultBean<PageBean<FeedMillItem>>> getFeedMillList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<FeedMillItem>>>post("http://203.0.113.10:9082/api/feedMill/feedMill_list")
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
    public Observable<ResultBean<ScaleFarm>> getStockYardsDetail(String id, String  userId, String token){
        return OkGo.<ResultBean<ScaleFarm>>post("http://203.0.113.10:9082/api/StockYards/stockYards_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<ScaleFarm>>() {
                })
                .adapt(new ObservableBody<ResultBean<ScaleFarm>>());
    }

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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/StockYards/stockYards_edit")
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
    public Observable<ResultBean<Void>> editHarmless(String guid, String name, String zoningCode,
                                                       String address, String operationUnit,
                                                       String handleType, String tel,
                                                       String eachQuantity,String dayQuantity, String buildState, String financialFund,
                                                       String selfFund, String location, String longitudeAndLatitude,
                                                       String mapLevel, String baiduLongitudeAndLatitude,
                                                       String videoUrl,String describe, String state,
                                                       String userId, String token){
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Harmless/harmless_edit")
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
    public Observable<ResultBean<Void>> deteleStockYards(String guid, String userId, String token){
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/StockYards/stockYards_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    public Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String city,String userId,String searchKey, String curpage, String pagesize,  String token){
        return OkGo.<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>>post("http://203.0.113.10:9082/api/VeterinaryMedicine/veterinaryDrugEnterprise_list")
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
    public Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String  userId, String token){
        return OkGo.<ResultBean<VeterinaryDrugEnterprise>>post("http://203.0.113.10:9082/api/VeterinaryMedicine/veterinaryDrugEnterprise_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<VeterinaryDrugEnterprise>>() {
                })
                .adapt(new ObservableBody<ResultBean<VeterinaryDrugEnterprise>>());
    }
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/VeterinaryMedicine/veterinaryDrugEnterprise_edit")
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
    public Observable<ResultBean<Void>> deteleVeterinaryDrugEnterprise(String guid, String userId, String token){
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/VeterinaryMedicine/veterinaryDrugEnterprise_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    public Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<HighWayCheckPointItem>>>post("http://203.0.113.10:9082/api/HighWayCheckPoint/highWayCheckPoint_list")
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
    public Observable<ResultBean<HighWayCheckPoint>> getHighWayCheckPointDetail(String id, String userId, String token){
        return OkGo.<ResultBean<HighWayCheckPoint>>post("http://203.0.113.10:9082/api/HighWayCheckPoint/highWayCheckPoint_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<HighWayCheckPoint>>() {
                })
                .adapt(new ObservableBody<ResultBean<HighWayCheckPoint>>());
    }
    public Observable<ResultBean<PageBean<ProofOfficer>>> getProofOfficerList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<ProofOfficer>>>post("http://203.0.113.10:9082/api/ProofOfficer/proofOfficer_list")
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
    public Observable<ResultBean<ProofOfficer>> getProofOfficerDetail(String id, String userId, String token){
        return OkGo.<ResultBean<ProofOfficer>>post("http://203.0.113.10:9082/api/ProofOfficer/proofOfficer_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<ProofOfficer>>() {
                })
                .adapt(new ObservableBody<ResultBean<ProofOfficer>>());
    }
    public Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<OfficialVetItem>>>post("http://203.0.113.10:9082/api/OfficialVet/officialVet_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curpage)
                .params("pagesize", pagesize)
                .converter(new JsonConvert<ResultBean<PageBean<OfficialVetItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<OfficialVetItem>>>());
    }
    public Observable<ResultBean<OfficialVet>> getOfficialVetDetail(String id, String userId, String token){
        return OkGo.<ResultBean<OfficialVet>>post("http://203.0.113.10:9082/api/OfficialVet/officialVet_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<OfficialVet>>() {
                })
                .adapt(new ObservableBody<ResultBean<OfficialVet>>());
    }
    public Observable<ResultBean<PageBean<PracticeVet>>> getPracticeVetList(String city, String county, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<PracticeVet>>>post("http://203.0.113.10:9082/api/PracticeVet/practiceVet_list")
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
    public Observable<ResultBean<PracticeVet>> getPracticeVetDetail(String id, String userId, String token){
        return OkGo.<ResultBean<PracticeVet>>post("http://203.0.113.10:9082/api/PracticeVet/practiceVet_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<PracticeVet>>() {
                })
                .adapt(new ObservableBody<ResultBean<PracticeVet>>());
    }
    public Observable<ResultBean<PageBean<Organization>>> getOrganizationList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<Organization>>>post("http://203.0.113.10:9082/api/Organization/organization_list")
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
    public Observable<ResultBean<PageBean<Department>>> getSelectOrganizationList(String city, String userId, String searchKey, String curpage, String pagesize, String token){
        return OkGo.<ResultBean<PageBean<Department>>>post("http://203.0.113.10:9082/api/Organization/select_organization_list")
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
    public Observable<ResultBean<ListBean<City2Organization>>> getCity2OrganizationList(String city, String searchKey, String userId, String token){
        return OkGo.<ResultBean<ListBean<City2Organization>>>post("http://203.0.113.10:9082/api/Organization/select_organization_city_list")
                .params("token", token)
                .params("city", city)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .converter(new JsonConvert<ResultBean<ListBean<City2Organization>>>() {
                })
                .adapt(new ObservableBody<ResultBean<ListBean<City2Organization>>>());
    }
    public Observable<ResultBean<Organization>> getOrganizationDetail(String id, String userId, String token){
        return OkGo.<ResultBean<Organization>>post("http://203.0.113.10:9082/api/Organization/organization_detail")
                .params("userId", userId)
                .params("token",token)
                .params("id",id)
                .converter(new JsonConvert<ResultBean<Organization>>() {
                })
                .adapt(new ObservableBody<ResultBean<Organization>>());
    }

}
