/*
 * Records one batch of ear tags from request through approval, consignment, receipt and two levels
 * of distribution, as a bean of seventeen String fields on top of Entity. Each stage keeps its own
 * date field, and nothing orders them or checks that an earlier stage is filled before a later
 * one. status is stored apart from the dates, so keeping it in line with them falls to whoever
 * sets these values.
 */
package com.pelranix.bean;

/**
 * @类描述 从发放到佩戴耳标的过程
 */
public class WearIdentity extends Entity {

    /**
     * applyid and requestnoteid are separate fields, and nothing here links or checks one against
     * the other.
     */
    private String applyid;
    /**
     * packagenumber and boxcode are kept as strings, so leading zeros or letters come back
     * unchanged.
     */
    private String packagenumber;
    private String boxcode;
    private String homeplacedesc;
    private String requestnoteid;
    private String requestdate;
    private String approvedate;
    private String consignmentdate;
    /**
     * recievedate keeps this spelling in its accessors, so property names derived from them are
     * recievedate, not receivedate.
     */
    private String recievedate;
    private String requestorganization;
    private String applyregionname;
    private String producer;
    /**
     * status is free text; no fixed set of values is enforced here.
     */
    private String status;
    /**
     * fprovidedate pairs with firstprovideorganization, and each is set through its own setter, so
     * either can be present without the other.
     */
    private String fprovidedate;
    // 一级分发经办单位
    private String firstprovideorganization;

    /**
     * The second-level holder is named secondprovider while the first level uses
     * firstprovideorganization, so code that handles both levels must use these differing names.
     */
    private String sprovidedate;
    // 二级分发经办单位
    private String secondprovider;

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getPackagenumber() {
        return packagenumber;
    }

    public void setPackagenumber(String packagenumber) {
        this.packagenumber = packagenumber;
    }

    public String getBoxcode() {
        return boxcode;
    }

    public void setBoxcode(String boxcode) {
        this.boxcode = boxcode;
    }

    public String getHomeplacedesc() {
        return homeplacedesc;
    }

    public void setHomeplacedesc(String homeplacedesc) {
        this.homeplacedesc = homeplacedesc;
    }

    public String getRequestnoteid() {
        return requestnoteid;
    }

    public void setRequestnoteid(String requestnoteid) {
        this.requestnoteid = requestnoteid;
    }

    public String getRequestdate() {
        return requestdate;
    }

    public void setRequestdate(String requestdate) {
        this.requestdate = requestdate;
    }

    public String getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(String approvedate) {
        this.approvedate = approvedate;
    }

    public String getConsignmentdate() {
        return consignmentdate;
    }

    public void setConsignmentdate(String consignmentdate) {
        this.consignmentdate = consignmentdate;
    }

    public String getRecievedate() {
        return recievedate;
    }

    public void setRecievedate(String recievedate) {
        this.recievedate = recievedate;
    }

    public String getRequestorganization() {
        return requestorganization;
    }

    public void setRequestorganization(String requestorganization) {
        this.requestorganization = requestorganization;
    }

    public String getApplyregionname() {
        return applyregionname;
    }

    public void setApplyregionname(String applyregionname) {
        this.applyregionname = applyregionname;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFprovidedate() {
        return fprovidedate;
    }

    public void setFprovidedate(String fprovidedate) {
        this.fprovidedate = fprovidedate;
    }

    public String getFirstprovideorganization() {
        return firstprovideorganization;
    }

    public void setFirstprovideorganization(String firstprovideorganization) {
        this.firstprovideorganization = firstprovideorganization;
    }

    public String getSprovidedate() {
        return sprovidedate;
    }

    public void setSprovidedate(String sprovidedate) {
        this.sprovidedate = sprovidedate;
    }

    public String getSecondprovider() {
        return secondprovider;
    }

    public void setSecondprovider(String secondprovider) {
        this.secondprovider = secondprovider;
    }
}
