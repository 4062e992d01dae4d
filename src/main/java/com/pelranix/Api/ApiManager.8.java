package com.pelranix.Api;
import com.pelranix.bean.Charge;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.DrugSample;
import com.pelranix.bean.DrugSampleItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ProduceItem;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.QuarantineHandleItem;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.bean.QuarantineReport;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.bean.Sell;
import com.pelranix.bean.SellItem;
import com.pelranix.callback.JsonCallback;
import com.pelranix.callback.JsonConvert;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;

public class ApiManager {

    //----------------检疫-------------------------

    public Observable<ResultBean<Void>> submitQuarantineContent(String userId, String guid, String state, String escort,
                                                                String checkTime, String checkContent, String checkResults,
                                                                String checkOpinion, String remedialResults,
                                                                String remarks, String workers,
                                                                String filePath,
                                                                String escortSignState,
                                                                String token) {
        HttpParams params = new HttpParams();
        if (!StringUtils.isEmpty(filePath))
            params.put("file", new File(filePath));
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Quarantine/submit")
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

    public Observable<ResultBean<Quarantine>> getQuarantineForm(String type, String stype, String guid, String sid, String userId, String token) {
        return OkGo.<ResultBean<Quarantine>>post("http://203.0.113.10:9082/api/Quarantine/quarantine_form")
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

    public void delQuarantinePic(String tag, String id, String token, JsonCallback<ResultBean<Void>> callback) {
        OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Quarantine/delPic")
                .tag(this)
                .params("token", token)
                .params("id", id)
                .execute(callback);
    }

    public Observable<ResultBean<Void>> delQuarantine(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Quarantine/delQuarantine")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<QuarantineReport>> getQuarantineReport(String guid, String userId, String token) {
        return OkGo.<ResultBean<QuarantineReport>>post("http://203.0.113.10:9082/api/Quarantine/quarantine_report")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<QuarantineReport>>() {
                })
                .adapt(new ObservableBody<ResultBean<QuarantineReport>>());
    }

    public Observable<ResultBean<Void>> handleQuarantine(String guid, String userId, String token) {
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Quarantine/handle_quarantine")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());
    }

    public Observable<ResultBean<PageBean<QuarantineHandleItem>>> getQuarantineHandleList(String searchKey, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<QuarantineHandleItem>>>post("http://203.0.113.10:9082/api/Quarantine/quarantine_handle_list")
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
        return OkGo.<ResultBean<PageBean<QuarantineQueryItem>>>post("http://203.0.113.10:9082/api/Quarantine/quarantine_query_list")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/HealthRisk/grade")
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
        return OkGo.<ResultBean<PageBean<ProduceItem>>>post("http://203.0.113.10:9082/api/AquacultureArchives/produce_list")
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

    public Observable<ResultBean<PageBean<SellItem>>> getSellList(String searchKey, String orgGuid, String curpage, String pagesize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<SellItem>>>post("http://203.0.113.10:9082/api/AquacultureArchives/sell_list")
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

    public Observable<ResultBean<Sell>> getSellDetail(String id, String userId, String token) {
        return OkGo.<ResultBean<Sell>>post("http://203.0.113.10:9082/api/AquacultureArchives/sell_detail")
                .params("token", token)
                .params("userId", userId)
                .params("id", id)
                .converter(new JsonConvert<ResultBean<Sell>>() {
                })
                .adapt(new ObservableBody<ResultBean<Sell>>());
    }

    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getArchivesCompanyList(String city, String userId, String searchKey, String curpage, String pagesize, String token) {
        return OkGo.<ResultBean<PageBean<ScaleFarmItem>>>post("http://203.0.113.10:9082/api/AquacultureArchives/company_list")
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
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post("http://203.0.113.10:9082/api/Charge/charge_list")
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
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post("http://203.0.113.10:9082/api/Charge/charge_query_list")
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
        return OkGo.<ResultBean<PageBean<ChargeItem>>>post("http://203.0.113.10:9082/api/Charge/charge_handle_list")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Charge/submit")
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
        return OkGo.<ResultBean<Charge>>post("http://203.0.113.10:9082/api/Charge/charge_detail")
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
        return OkGo.<ResultBean<Report>>post("http://203.0.113.10:9082/api/Charge/report")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Charge/del")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Charge/handle_charge")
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
        return OkGo.<ResultBean<DrugSample>>post("http://203.0.113.10:9082/api/DrugSample/drug_sample_detail")
                .params("token", token)
                .params("userId", userId)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<DrugSample>>() {
                })
                .adapt(new ObservableBody<ResultBean<DrugSample>>());
    }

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
        if (guyFile != null)
            params.put("guyFile", guyFile);//	见证人签字
        if (collectorFile != null)
            params.put("collectorFile", collectorFile);//	抽样人签字
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/DrugSample/submit")
                .params(params)
                .converter(new JsonConvert<ResultBean<Void>>() {
                })
                .adapt(new ObservableBody<ResultBean<Void>>());

    }

    /**
     * @param searchKey 搜索词
     */
    public Observable<ResultBean<PageBean<DrugSampleItem>>> getDrugSampleList(String searchKey, String curPage, String pageSize, String userId, String token) {
        return OkGo.<ResultBean<PageBean<DrugSampleItem>>>post("http://203.0.113.10:9082/api/DrugSample/drug_sample_list")
                .params("token", token)
                .params("userId", userId)
                .params("searchKey", searchKey)
                .params("curpage", curPage)
                .params("pagesize", pageSize)
                .converter(new JsonConvert<ResultBean<PageBean<DrugSampleItem>>>() {
                })
                .adapt(new ObservableBody<ResultBean<PageBean<DrugSampleItem>>>());
    }


}
