package com.pelranix.Api;
import com.pelranix.bean.AnimalA;
import com.pelranix.bean.AnimalB;
import com.pelranix.bean.AnimalProductA;
import com.pelranix.bean.AnimalProductB;
import com.pelranix.bean.AnimalStorageYard;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.bean.ClientOrganization;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.bean.Customer;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.bean.Market;
import com.pelranix.bean.MarketItem;
import com.pelranix.bean.Notice;
import com.pelranix.bean.NoticeDetail;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PoultrySource;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouse;
import com.pelranix.bean.SlaughterHouseItem;
import com.pelranix.callback.JsonConvert;
import com.pelranix.ui.notice.NoticeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

@SuppressWarnings("all")
public class ApiManager {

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
        return OkGo.<ResultBean<QuarantineHandleDetail>>post("http://203.0.113.10:9082/api/QuarantineDeclaration/butcher_handle_detail")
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
        return OkGo.<ResultBean<PageBean<Notice>>>post("http://203.0.113.10:9082/api/Notice/notices")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Notice/readAll")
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
        return OkGo.<ResultBean<NoticeDetail>>post("http://203.0.113.10:9082/api/Notice/notice_detail")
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
        return OkGo.<ResultBean<NoticeBean>>post("http://203.0.113.10:9082/api/Message/messageCount")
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
        return OkGo.<ResultBean<PageBean<Customer>>>post("http://203.0.113.10:9082/api/Customer/customer_list")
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
        return OkGo.<ResultBean<PageBean<ClientOrganizationItem>>>post("http://203.0.113.10:9082/api/Customer/review_org_list")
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
        return OkGo.<ResultBean<ClientOrganization>>post("http://203.0.113.10:9082/api/Customer/org_detail")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Customer/org_approve")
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
        return OkGo.<ResultBean<Customer>>post("http://203.0.113.10:9082/api/Customer/customer_detail")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Customer/customer_handle")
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
        return OkGo.<ResultBean<PageBean<PoultrySource>>>post("http://203.0.113.10:9082/api/PoultrySource/poultrySource_list")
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
        return OkGo.<ResultBean<PageBean<AnimalA>>>post("http://203.0.113.10:9082/api/AnimalQuarantineCertificate/animalQuarantineCertificate_list")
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
        return OkGo.<ResultBean<PageBean<AnimalB>>>post("http://203.0.113.10:9082/api/AnimalQuarantineCertificate/animalQuarantineCertificate_list")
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
        return OkGo.<ResultBean<PageBean<AnimalProductA>>>post("http://203.0.113.10:9082/api/AnimalQuarantineCertificate/animalQuarantineCertificate_list")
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
        return OkGo.<ResultBean<PageBean<AnimalProductB>>>post("http://203.0.113.10:9082/api/AnimalQuarantineCertificate/animalQuarantineCertificate_list")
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
        return OkGo.<ResultBean<PageBean<SlaughterHouseItem>>>post("http://203.0.113.10:9082/api/SlaughterHouse/slaughterHouse_list")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SlaughterHouse/slaughterHouse_edit")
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
        return OkGo.<ResultBean<SlaughterHouse>>post("http://203.0.113.10:9082/api/SlaughterHouse/slaughterHouse_detail")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/SlaughterHouse/slaughterHouse_delete")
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
        return OkGo.<ResultBean<PageBean<AnimalStorageYardItem>>>post("http://203.0.113.10:9082/api/StorageYard/storageYard_list")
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
        return OkGo.<ResultBean<AnimalStorageYard>>post("http://203.0.113.10:9082/api/SlaughterHouse/storageYard_detail")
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
        return OkGo.<ResultBean<PageBean<MarketItem>>>post("http://203.0.113.10:9082/api/Market/market_list")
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
        return OkGo.<ResultBean<Market>>post("http://203.0.113.10:9082/api/Market/market_detail")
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
        return OkGo.<ResultBean<PageBean<HarmlessItem>>>post("http://203.0.113.10:9082/api/Harmless/harmless_list")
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
        return OkGo.<ResultBean<Harmless>>post("http://203.0.113.10:9082/api/Harmless/harmless_detail")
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
        return OkGo.<ResultBean<Void>>post("http://203.0.113.10:9082/api/Harmless/harmless_delete")
                .params("userId", userId)
                .params("token", token)
                .params("guid", guid)
                .converter(new JsonConvert<ResultBean<Void>>() {})
                .adapt(new ObservableBody<>());
    }

}
