/*
 * Holds one daily entry of a farmer's production log as a mutable bean extending Entity: the date,
 * the day's births, additions, reductions and deaths, and the resulting stock count. Each is a
 * String with a plain getter and setter.
 */
package com.pelranix.bean;

/**
 * 养殖户生产日志
 */
public class ProduceItem  extends  Entity{
    /**
     * fanNo has no description; it is stored and returned unchanged.
     */
    private String fanNo;
    private String makeTime;//填写日期
    private String birthNum;//当日出生数
    private String addNum;//当日新增数
    private String subtractNum;//当日减少数
    private String dieNum;//当日死亡数
    /**
     * The stock count is stored on its own: the class neither derives it from births, additions,
     * reductions or deaths nor checks that they agree.
     */
    private String amount;//当日存栏数
    private String remark;//备注

    public String getFanNo() {
        return fanNo;
    }

    public void setFanNo(String fanNo) {
        this.fanNo = fanNo;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getBirthNum() {
        return birthNum;
    }

    public void setBirthNum(String birthNum) {
        this.birthNum = birthNum;
    }

    public String getAddNum() {
        return addNum;
    }

    public void setAddNum(String addNum) {
        this.addNum = addNum;
    }

    public String getSubtractNum() {
        return subtractNum;
    }

    public void setSubtractNum(String subtractNum) {
        this.subtractNum = subtractNum;
    }

    public String getDieNum() {
        return dieNum;
    }

    public void setDieNum(String dieNum) {
        this.dieNum = dieNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
