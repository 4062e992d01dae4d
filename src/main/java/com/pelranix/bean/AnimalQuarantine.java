/*
 * Holds one quarantine declaration as twenty-nine String properties beside Entity's members,
 * through plain getters and setters with no logic. Three places are each split over province,
 * city, county and town fields: a start, an end and a produce location. The declarer and the
 * shipper are each held as a card, name and tel triple. Setters store the given reference
 * unchanged, and every field reads as null until it is set.
 */
package com.pelranix.bean;

public class AnimalQuarantine extends Entity {

    private String animal;
    /**
     * One of two identifiers here, with guid the other. Neither is generated or cross-checked by
     * this class, so a caller that needs both must set both.
     */
    private String code;
    /**
     * The declarer's card, name and tel fields run parallel to the shipper's. Equal values in the
     * two groups are not merged or linked, so updating one person leaves the other untouched.
     */
    private String declarerCard;
    private String declarerName;
    private String declarerTel;
    private String disinfect;
    /**
     * The end location is spread over endCity, endCounty, endProvince and endTown. Each part is
     * set on its own, so code that builds a full address must join the parts in its own order and
     * allow for any of them being null.
     */
    private String endCity;
    private String endCounty;
    private String endProvince;
    private String endTown;
    private String guid;
    private String livestockIdentity;
    /**
     * The produce location uses the same four-part split as the start and end locations. The three
     * groups are never compared or copied into one another here.
     */
    private String produceCity;
    private String produceCounty;
    private String produceProvince;
    private String produceTown;
    private String propagateLicense;
    /**
     * Held as text, so a count such as "30" must be parsed before use. Null or non-numeric input
     * is stored without complaint.
     */
    private String quantity;
    private String shipperCard;
    private String shipperName;
    private String shipperTel;
    private String source;
    private String startCity;
    private String startCounty;
    private String startProvince;
    private String startTown;
    /**
     * A free string rather than an enum, so any value is accepted. Code that branches on the state
     * must match the exact text that was stored.
     */
    private String state;
    /**
     * An unparsed date string. No ordering or format is enforced, so date logic belongs to the
     * caller.
     */
    private String transportDate;
    private String use;

    public String getAnimal() {
        return animal;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeclarerCard() {
        return declarerCard;
    }

    public void setDeclarerCard(String declarerCard) {
        this.declarerCard = declarerCard;
    }

    public String getDeclarerName() {
        return declarerName;
    }

    public void setDeclarerName(String declarerName) {
        this.declarerName = declarerName;
    }

    public String getDeclarerTel() {
        return declarerTel;
    }

    public void setDeclarerTel(String declarerTel) {
        this.declarerTel = declarerTel;
    }

    public String getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(String disinfect) {
        this.disinfect = disinfect;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndTown() {
        return endTown;
    }

    public void setEndTown(String endTown) {
        this.endTown = endTown;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLivestockIdentity() {
        return livestockIdentity;
    }

    public void setLivestockIdentity(String livestockIdentity) {
        this.livestockIdentity = livestockIdentity;
    }

    public String getProduceCity() {
        return produceCity;
    }

    public void setProduceCity(String produceCity) {
        this.produceCity = produceCity;
    }

    public String getProduceCounty() {
        return produceCounty;
    }

    public void setProduceCounty(String produceCounty) {
        this.produceCounty = produceCounty;
    }

    public String getProduceProvince() {
        return produceProvince;
    }

    public void setProduceProvince(String produceProvince) {
        this.produceProvince = produceProvince;
    }

    public String getProduceTown() {
        return produceTown;
    }

    public void setProduceTown(String produceTown) {
        this.produceTown = produceTown;
    }

    public String getPropagateLicense() {
        return propagateLicense;
    }

    public void setPropagateLicense(String propagateLicense) {
        this.propagateLicense = propagateLicense;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShipperCard() {
        return shipperCard;
    }

    public void setShipperCard(String shipperCard) {
        this.shipperCard = shipperCard;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperTel() {
        return shipperTel;
    }

    public void setShipperTel(String shipperTel) {
        this.shipperTel = shipperTel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartTown() {
        return startTown;
    }

    public void setStartTown(String startTown) {
        this.startTown = startTown;
    }

    public String getState() {
        return state;
    }

    /**
     * Replaces the state with no transition rule, so a caller can move from any value to any
     * other, null included.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getTransportDate() {
        return transportDate;
    }

    public void setTransportDate(String transportDate) {
        this.transportDate = transportDate;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
