/*
 * Holds one slaughterhouse record as a mutable bean extending Entity, where every field is a
 * String with one getter and one setter. No method validates, converts or derives a value, and no
 * field depends on another. Setters may therefore be called in any order, and any field never set
 * reads back as null. Capacities, staff counts, coordinates and times are all text, so a caller
 * must parse them and handle empty or non-numeric content itself.
 */
package com.pelranix.bean;

/**
 * 定点屠宰场
 *
 */
public class SlaughterHouse extends Entity {
    /**
     * guid and code are separate identifiers; nothing here ties one to the other or requires
     * either to be filled.
     */
    private String guid;
    private String code;
    private String name;
    private String city;
    private String county;
    private String address;
    /**
     * animal and animalType are stored independently, and setting one leaves the other unchanged.
     */
    private String animal;
    private String animalType;
    /**
     * daysQuantity2Pig, daysQuantity2CattleAndSheep and daysQuantity2birds are three separate
     * strings. No combined total exists, and none is derived from the others.
     */
    private String daysQuantity2Pig;// 每天可屠宰量2
    private String daysQuantity2CattleAndSheep;// 每天可屠宰量2
    private String daysQuantity2birds;// 每天可屠宰量
    /**
     * corporationName, headName and tel are independent contact fields with no format check on the
     * telephone.
     */
    private String corporationName;
    private String headName;
    private String tel;
    /**
     * The three certificate numbers are kept as given. Nothing checks their format or that they
     * differ from each other.
     */
    private String businessCertificateNo;
    private String slaughterCertificateNo;
    private String antiepidemicCertificateNo;
    /**
     * riskLevel and zoningCode accept any string; no allowed range or code list is enforced.
     */
    private String riskLevel;
    private String zoningCode;
    /**
     * originCode and originCodeState are set separately. Replacing the code does not reset or
     * update its state, so callers must set both together.
     */
    private String originCode;// 溯源码
    private String originCodeState;// 溯源码状态
    /**
     * The supervisor name and telephone are independent of the headName and tel pair.
     */
    private String superviseHeadName;
    private String superviseTel;
    /**
     * area is text; no unit is fixed or checked by this class.
     */
    private String area;
    /**
     * startUpTime is a plain string, not a parsed date, so comparing two records needs explicit
     * parsing.
     */
    private String startUpTime;
    /**
     * traffic, waterQuality, wasteEmission and noise hold free text with no structure imposed
     * here.
     */
    private String traffic;
    private String waterQuality;
    private String wasteEmission;
    private String noise;
    /**
     * The facility fields from technology through quarantineFacilities are all free text, each
     * stored exactly as supplied.
     */
    private String technology;
    private String slaughterhouseLayout;
    private String slaughteringEquipment;
    private String butcher;
    private String slaughterContainer;
    private String quickSlaughterShop;
    /**
     * innocentTreatment and innocentTreatmentFlow are separate strings; setting one does not fill
     * the other.
     */
    private String innocentTreatment;
    private String innocentTreatmentFlow;
    private String quarantineFacilities;
    /**
     * managersQuantity and slaughterQuantity are counts held as text. A value such as "12" must be
     * parsed before any arithmetic.
     */
    private String managersQuantity;
    private String slaughterQuantity;
    /**
     * The accredited and self-employed quarantine officer quantities are independent. Nothing adds
     * them together or checks them against managersQuantity.
     */
    private String accreditQuarantineOfficerQuantity;
    private String selfQuarantineOfficerQuantity;
    /**
     * quarantineInstitution is free text, not a reference to another record.
     */
    private String quarantineInstitution;
    private String location;
    /**
     * longitudeAndLatitude and baiduLongitudeAndLatitude are unrelated strings; neither is
     * computed from the other. A moved position must be written to both if both are used.
     */
    private String longitudeAndLatitude;
    /**
     * mapLevel is stored on its own and is not linked to either coordinate field.
     */
    private String mapLevel;
    private String baiduLongitudeAndLatitude;
    /**
     * videoUrl is kept as given, with no URL validation.
     */
    private String videoUrl;
    private String describe;
    /**
     * totalSuperviseCount and yearSuperviseCount are separate strings that no code here compares
     * or keeps in step.
     */
    private String totalSuperviseCount;
    private String yearSuperviseCount;
    /**
     * updateTime changes only through setUpdateTime. Other setters do not refresh it.
     */
    private String updateTime;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAnimalType() {
        return animalType;
    }

    /**
     * Sole writer of animalType in this class, unlike ScaleFarm, which has two setters for that
     * field.
     */
    public void setAnimalType(String animalType) {
        this.animalType = animalType;
    }


    public String getDaysQuantity2Pig() {
        return daysQuantity2Pig;
    }

    public void setDaysQuantity2Pig(String daysQuantity2Pig) {
        this.daysQuantity2Pig = daysQuantity2Pig;
    }

    public String getDaysQuantity2CattleAndSheep() {
        return daysQuantity2CattleAndSheep;
    }

    public void setDaysQuantity2CattleAndSheep(String daysQuantity2CattleAndSheep) {
        this.daysQuantity2CattleAndSheep = daysQuantity2CattleAndSheep;
    }

    public String getDaysQuantity2birds() {
        return daysQuantity2birds;
    }

    public void setDaysQuantity2birds(String daysQuantity2birds) {
        this.daysQuantity2birds = daysQuantity2birds;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBusinessCertificateNo() {
        return businessCertificateNo;
    }

    public void setBusinessCertificateNo(String businessCertificateNo) {
        this.businessCertificateNo = businessCertificateNo;
    }

    public String getSlaughterCertificateNo() {
        return slaughterCertificateNo;
    }

    public void setSlaughterCertificateNo(String slaughterCertificateNo) {
        this.slaughterCertificateNo = slaughterCertificateNo;
    }

    public String getAntiepidemicCertificateNo() {
        return antiepidemicCertificateNo;
    }

    public void setAntiepidemicCertificateNo(String antiepidemicCertificateNo) {
        this.antiepidemicCertificateNo = antiepidemicCertificateNo;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getSuperviseHeadName() {
        return superviseHeadName;
    }

    public void setSuperviseHeadName(String superviseHeadName) {
        this.superviseHeadName = superviseHeadName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStartUpTime() {
        return startUpTime;
    }

    public void setStartUpTime(String startUpTime) {
        this.startUpTime = startUpTime;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getWaterQuality() {
        return waterQuality;
    }

    public void setWaterQuality(String waterQuality) {
        this.waterQuality = waterQuality;
    }

    public String getWasteEmission() {
        return wasteEmission;
    }

    public void setWasteEmission(String wasteEmission) {
        this.wasteEmission = wasteEmission;
    }

    public String getNoise() {
        return noise;
    }

    public void setNoise(String noise) {
        this.noise = noise;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getSlaughterhouseLayout() {
        return slaughterhouseLayout;
    }

    public void setSlaughterhouseLayout(String slaughterhouseLayout) {
        this.slaughterhouseLayout = slaughterhouseLayout;
    }

    public String getSlaughteringEquipment() {
        return slaughteringEquipment;
    }

    public void setSlaughteringEquipment(String slaughteringEquipment) {
        this.slaughteringEquipment = slaughteringEquipment;
    }

    public String getButcher() {
        return butcher;
    }

    public void setButcher(String butcher) {
        this.butcher = butcher;
    }

    public String getSlaughterContainer() {
        return slaughterContainer;
    }

    public void setSlaughterContainer(String slaughterContainer) {
        this.slaughterContainer = slaughterContainer;
    }

    public String getQuickSlaughterShop() {
        return quickSlaughterShop;
    }

    public void setQuickSlaughterShop(String quickSlaughterShop) {
        this.quickSlaughterShop = quickSlaughterShop;
    }

    public String getInnocentTreatment() {
        return innocentTreatment;
    }

    public void setInnocentTreatment(String innocentTreatment) {
        this.innocentTreatment = innocentTreatment;
    }

    public String getInnocentTreatmentFlow() {
        return innocentTreatmentFlow;
    }

    public void setInnocentTreatmentFlow(String innocentTreatmentFlow) {
        this.innocentTreatmentFlow = innocentTreatmentFlow;
    }

    public String getQuarantineFacilities() {
        return quarantineFacilities;
    }

    public void setQuarantineFacilities(String quarantineFacilities) {
        this.quarantineFacilities = quarantineFacilities;
    }

    public String getManagersQuantity() {
        return managersQuantity;
    }

    public void setManagersQuantity(String managersQuantity) {
        this.managersQuantity = managersQuantity;
    }

    public String getSlaughterQuantity() {
        return slaughterQuantity;
    }

    public void setSlaughterQuantity(String slaughterQuantity) {
        this.slaughterQuantity = slaughterQuantity;
    }

    public String getAccreditQuarantineOfficerQuantity() {
        return accreditQuarantineOfficerQuantity;
    }

    public void setAccreditQuarantineOfficerQuantity(String accreditQuarantineOfficerQuantity) {
        this.accreditQuarantineOfficerQuantity = accreditQuarantineOfficerQuantity;
    }

    public String getSelfQuarantineOfficerQuantity() {
        return selfQuarantineOfficerQuantity;
    }

    public void setSelfQuarantineOfficerQuantity(String selfQuarantineOfficerQuantity) {
        this.selfQuarantineOfficerQuantity = selfQuarantineOfficerQuantity;
    }

    public String getQuarantineInstitution() {
        return quarantineInstitution;
    }

    public void setQuarantineInstitution(String quarantineInstitution) {
        this.quarantineInstitution = quarantineInstitution;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public String getMapLevel() {
        return mapLevel;
    }

    public void setMapLevel(String mapLevel) {
        this.mapLevel = mapLevel;
    }

    public String getBaiduLongitudeAndLatitude() {
        return baiduLongitudeAndLatitude;
    }

    public void setBaiduLongitudeAndLatitude(String baiduLongitudeAndLatitude) {
        this.baiduLongitudeAndLatitude = baiduLongitudeAndLatitude;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTotalSuperviseCount() {
        return totalSuperviseCount;
    }

    public void setTotalSuperviseCount(String totalSuperviseCount) {
        this.totalSuperviseCount = totalSuperviseCount;
    }

    public String getYearSuperviseCount() {
        return yearSuperviseCount;
    }

    public void setYearSuperviseCount(String yearSuperviseCount) {
        this.yearSuperviseCount = yearSuperviseCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOriginCode() {
        return originCode;
    }

    /**
     * Changes only originCode; originCodeState keeps its previous value until setOriginCodeState
     * is called.
     */
    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getZoningCode() {
        return zoningCode;
    }

    public void setZoningCode(String zoningCode) {
        this.zoningCode = zoningCode;
    }

    public String getSuperviseTel() {
        return superviseTel;
    }

    public void setSuperviseTel(String superviseTel) {
        this.superviseTel = superviseTel;
    }

    public String getOriginCodeState() {
        return originCodeState;
    }

    /**
     * Stored as given; no check ties the state to the current originCode.
     */
    public void setOriginCodeState(String originCodeState) {
        this.originCodeState = originCodeState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Callers that want updateTime to track edits must call this after the other setters.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAnimal() {
        return animal;
    }

    /**
     * Writes animal only; animalType stays as it was.
     */
    public void setAnimal(String animal) {
        this.animal = animal;
    }
}
