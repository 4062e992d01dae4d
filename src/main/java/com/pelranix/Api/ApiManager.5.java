package com.pelranix.Api;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.bean.CaseStatisticsItem;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.bean.LawEnforcementCaseStatistics;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.RepairReportDetail;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.callback.JsonCallback;
import com.pelranix.callback.JsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

public class ApiManager {


    public Observable<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>> getLawEnforcementCaseArchiveList(String userId, String organization, String year, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCaseArchive_list")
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

    public Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String id,String token) {
        return OkGo.<ResultBean<LawEnforcementCase>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCase_detail")
                .params("id", id)
                .params("token",token)
                .converter(new JsonConvert<ResultBean<LawEnforcementCase>>() {})
                .adapt(new ObservableBody<ResultBean<LawEnforcementCase>>());
    }

    public Observable<ResultBean<Void>> lawEnforcementCaseSubmit(LawEnforcementCase item,String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCase_submit")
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

    public Observable<ResultBean<LawEnforcementCaseStatistics>> getlawEnforcementCaseStatisticsDetail(String type,String city,String startTime, String endTime, String violatorType,String state,String userId, String token){
        return OkGo.<ResultBean<LawEnforcementCaseStatistics>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCase_statistics")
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

    public Observable<ResultBean<ListBean<CaseStatisticsItem>>> getlawEnforcementCaseStatisticsList(String type,String city,String startTime, String endTime, String violatorType,String state,String userId, String token){
        return OkGo.<ResultBean<ListBean<CaseStatisticsItem>>>post("http://203.0.113.10:9082/api/LawEnforcementCase/lawEnforcementCase_statistics2")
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

    public Observable<ResultBean<PageBean<DocumentStep>>> getNewDoucment( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post("http://203.0.113.10:9082/api/Document/myOfficialDocument")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    public Observable<ResultBean<PageBean<DocumentStep>>> getDispatchList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post("http://203.0.113.10:9082/api/Document/dispatch_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    public Observable<ResultBean<PageBean<DocumentStep>>>  getCirculateList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post("http://203.0.113.10:9082/api/Document/circulate_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    public Observable<ResultBean<PageBean<DocumentStep>>> getUrgentList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post("http://203.0.113.10:9082/api/Document/urgent_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }


    public Observable<ResultBean<Void>> uploadDocumentFile(String id, String stepId, File file,String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Document/upload")
                .params("token",token)
                .params("userId", userId)
                .params("id", id)
                .params("stepId", stepId)
                .params("file", file)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public void uploadDocumentFile(String docGuid,String id, String stepId, File file,String userId,String token, JsonCallback callback){
        OkGo.<ResultBean<String>>post("http://203.0.113.10:9082/api/Document/upload")
                .tag(this)
                .params("token",token)
                .params("userId", userId)
                .params("docGuid", docGuid)
                .params("id", id)
                .params("stepId", stepId)
                .params("EDITFILE", file)
                .execute(callback);
    }

    public Observable<ResultBean<PageBean<DocumentStep>>> getExternalList( String userId, String searchKey, String curPage, String pageSize, String token) {
        return OkGo.<ResultBean<PageBean<DocumentStep>>>post("http://203.0.113.10:9082/api/Document/external_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DocumentStep>>>() {})
                .adapt(new ObservableBody<ResultBean<PageBean<DocumentStep>>>());
    }

    public Observable<ResultBean<DocumentDetail>> getDocumentDetail(String guid,String userId, String token) {
        return OkGo.<ResultBean<DocumentDetail>>post("http://203.0.113.10:9082/api/Document/document_detail")
                .params("guid", guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<DocumentDetail>>() {})
                .adapt(new ObservableBody<ResultBean<DocumentDetail>>());
    }

    public Observable<ResultBean<Void>> circulated( String guid,String receiver,String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Document/circulated")
                .params("guid", guid)
                .params("receiver", receiver)
                .params("token",token)
                .params("userId", userId)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<ResultBean<Void>>());
    }
    public Observable<ResultBean<PageBean<UseCar>>> getUseCarList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<UseCar>>>post("http://203.0.113.10:9082/api/Car/useCar_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<UseCar>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<UseCar>>>());
    }

    public Observable<ResultBean<UseCarDeatil>> getUseCarDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<UseCarDeatil>>post("http://203.0.113.10:9082/api/Car/useCar_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<UseCarDeatil>>(){})
                .adapt(new ObservableBody<ResultBean<UseCarDeatil>>());
    }

    public Observable<ResultBean<UseCar>> applyUseCar(String id,String guid,String authorId,String content,String startTime,String endTime,String token,ArrayList<String> filePaths ){
        HttpParams params=new HttpParams();
        params.put("id",id);
        params.put("guid",guid);
        params.put("authorId",authorId);
        params.put("content",content);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("token",token);
        for(int i=0;i<filePaths.size();i++)
            params.put("file"+i,new File(filePaths.get(i)));
        return OkGo.<ResultBean<UseCar>>post("http://203.0.113.10:9082/api/Car/applyUseCar")
                .params(params)
                .converter(new JsonConvert<ResultBean<UseCar>>(){})
                .adapt(new ObservableBody<ResultBean<UseCar>>());
    }

    public Observable<ResultBean<PageBean<OfficeSupplies>>> getOfficeSuppliesList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<OfficeSupplies>>>post("http://203.0.113.10:9082/api/OfficeSupplies/officeSupplies_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<OfficeSupplies>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<OfficeSupplies>>>());
    }

    public Observable<ResultBean<OfficeSuppliesDetail>> getOfficeSuppliesDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<OfficeSuppliesDetail>>post("http://203.0.113.10:9082/api/OfficeSupplies/officeSupplies_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<OfficeSuppliesDetail>>(){})
                .adapt(new ObservableBody<ResultBean<OfficeSuppliesDetail>>());
    }

    public Observable<ResultBean<PageBean<RepairReport>>> getRepairReportList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<RepairReport>>>post("http://203.0.113.10:9082/api/RepairReport/repair_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<RepairReport>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<RepairReport>>>());
    }

    public Observable<ResultBean<RepairReportDetail>> getRepairReportDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<RepairReportDetail>>post("http://203.0.113.10:9082/api/RepairReport/repair_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<RepairReportDetail>>(){})
                .adapt(new ObservableBody<ResultBean<RepairReportDetail>>());
    }

    public Observable<ResultBean<PageBean<AssetAcquisition>>> getAssetAcquisitionList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<AssetAcquisition>>>post("http://203.0.113.10:9082/api/AssetAcquisition/assetAcquisition_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<AssetAcquisition>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<AssetAcquisition>>>());
    }

    public Observable<ResultBean<AssetAcquisitionDetail>> getAssetAcquisitionDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<AssetAcquisitionDetail>>post("http://203.0.113.10:9082/api/AssetAcquisition/assetAcquisition_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<AssetAcquisitionDetail>>(){})
                .adapt(new ObservableBody<ResultBean<AssetAcquisitionDetail>>());
    }

    public Observable<ResultBean<PageBean<AssetsDisposal>>> getAssetsDisposalList(String userId, String searchKey, String curPage, String pageSize, String token){
        return OkGo.<ResultBean<PageBean<AssetsDisposal>>>post("http://203.0.113.10:9082/api/AssetsDisposal/assetsDisposal_list")
                .params("token",token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<AssetsDisposal>>>(){})
                .adapt(new ObservableBody<ResultBean<PageBean<AssetsDisposal>>>());
    }

    public Observable<ResultBean<AssetsDisposalDetail>> getAssetsDisposalDetail(String guid,String userId, String token){
        return OkGo.<ResultBean<AssetsDisposalDetail>>post("http://203.0.113.10:9082/api/AssetsDisposal/assetsDisposal_detail")
                .params("guid",guid)
                .params("token",token)
                .params("userId",userId)
                .converter(new JsonConvert<ResultBean<AssetsDisposalDetail>>(){})
                .adapt(new ObservableBody<ResultBean<AssetsDisposalDetail>>());
    }

}
