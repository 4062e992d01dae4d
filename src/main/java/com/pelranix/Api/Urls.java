/*
 * Builds every server address the app uses from one base: the "server_url" setting read through
 * AppContext, or a built-in fallback. SERVER appends the API root to that base, and each endpoint
 * constant appends one resource segment to SERVER. SCAN_APK derives a download address from the
 * base by swapping its port. All values are computed once, during class initialization, in
 * declaration order.
 */
package com.pelranix.Api;

import com.pelranix.AppContext;

public class Urls {
    /** The server address: the "server_url" setting, else the address below. */
    public static final String URL = serverUrl();
    public static final String SERVER = URL + "api/";
    /** The scanner app, served on port 8045 of the same host. */
    public static final String SCAN_APK = URL.replaceFirst(":\\d+/$", ":8045/") + "app/scan.apk";


    public static final String SHAREPAN = SERVER + "SharePan/";
    public static final String URL_QUESTION = SERVER + "Questions/";
    public static final String URL_CAR = SERVER + "Car/";
    public static final String URL_CARRENTAL = SERVER + "CarRental/";
    public static final String URL_QUARANTINESTATION = SERVER + "QuarantineStation/";
    public static final String URL_BUSINESS = SERVER + "Business/";
    public static final String URL_HEALTHRISK = SERVER + "HealthRisk/";
    public static final String URL_HIGHWAYCHECKPOINT = SERVER + "HighWayCheckPoint/";
    public static final String URL_AREA = SERVER + "Area/";
    public static final String URL_PENALTY_DECISION = SERVER + "PenaltyDecision/";
    public static final String URL_LAWENFORCEMENTCASE = SERVER + "LawEnforcementCase/";
    public static final String URL_DRUGSAMPLE = SERVER + "DrugSample/";
    public static final String URL_LAWENDFORCER = SERVER + "LawEnforcer/";
    public static final String URL_SLAUGHTERHOUSE = SERVER + "SlaughterHouse/";
    public static final String URL_MARKET = SERVER + "Market/";
    public static final String URL_STOCKYARDS = SERVER + "StockYards/";
    public static final String URL_ANIMAL_HOSPITAL = SERVER + "AnimalHospital/";
    public static final String URL_ANIMALQUARANTINECERIFICATE = SERVER + "AnimalQuarantineCertificate/";
    public static final String URL_EARCON = SERVER + "Earcon/";
    public static final String URL_PROOFOFFICER = SERVER + "ProofOfficer/";
    public static final String URL_ENTERPRISE = SERVER + "Enterprise/";
    public static final String URL_STATISTICS = SERVER + "Statistics/";
    public static final String URL_AQUACULTUREARCHIVES = SERVER + "AquacultureArchives/";
    public static final String URL_OFFICIALVET = SERVER + "OfficialVet/";
    public static final String URL_REPAIRREPORT = SERVER + "RepairReport/";
    public static final String URL_OFFICESUPPLIES = SERVER + "OfficeSupplies/";
    public static final String URL_SAFE_PRODUCTION = SERVER + "SafeProduction/";
    public static final String URL_ASSETACQUISITION = SERVER + "AssetAcquisition/";
    public static final String URL_ASSETSDISPOSAL = SERVER + "AssetsDisposal/";
    public static final String URL_CHARGE = SERVER + "Charge/";
    public static final String URL_DUTY = SERVER + "Duty/";
    public static final String URL_NOTE = SERVER + "Note/";
    public static final String URL_POULTRYSOURCE = SERVER + "PoultrySource/";
    public static final String URL_QUARANTINE = SERVER + "Quarantine/";
    public static final String URL_VETERINARYMEDICINE = SERVER + "VeterinaryMedicine/";
    public static final String URL_PRACTICEVET = SERVER + "PracticeVet/";
    /**
     * Segments are used exactly as written; this one and URL_CITY start lowercase, so changing
     * their case changes the path string.
     */
    public static final String URL_FEEDMILL = SERVER + "feedMill/";
    public static final String URL_STORAGEYARD = SERVER + "StorageYard/";
    public static final String URL_DOCUMENT = SERVER + "Document/";
    public static final String URL_FLY = SERVER + "Fly/";
    public static final String URL_HARMLESS = SERVER + "Harmless/";
    public static final String URL_SEAL = SERVER + "Seal/";
    public static final String URL_MESSAGE = SERVER + "Message/";
    public static final String URL_HOLIDAY = SERVER + "Holiday/";
    /**
     * The constant name differs from its segment: update requests go under "AppVersion/".
     */
    public static final String URL_UPDATE = SERVER + "AppVersion/";
    public static final String URL_NOTICE = SERVER + "Notice/";
    public static final String URL_SUPERVISION = SERVER + "Supervision/";
    public static final String URL_FORM = SERVER + "Form/";
    public static final String URL_STEP = SERVER + "FlowStep/";
    public static final String URL_CITY = SERVER + "city/";
    public static final String URL_USER = SERVER + "User/";
    public static final String URL_ASK = SERVER + "Ask/";
    public static final String URL_EFFICACY = SERVER + "Efficacy/";
    public static final String URL_FUNDS = SERVER + "Funds/";
    public static final String URL_VIDEO = SERVER + "Video/";
    public static final String URL_VET_FACTORY = SERVER + "VeterinaryMedicinesFactory/";
    public static final String JOBLOG = SERVER + "JobLog/";
    public static final String ATTENDANCE = SERVER + "Attendance/";
    public static final String URL_NEWS = SERVER + "News/";
    public static final String URL_QUARANTINEDECLARATION = SERVER + "QuarantineDeclaration/";
    public static final String URL_CUSTOMER = SERVER + "Customer/";
    public static final String EMAIL = SERVER + "Email/";
    public static final String URL_ORGANIZATION = SERVER + "Organization/";

    /**
     * Called only from the URL initializer; because the results are final static fields, later
     * changes to the setting never reach any of these addresses.
     */
    private static String serverUrl() {
        String url = AppContext.getInstance().getProperty("server_url");
        // A null or empty setting falls back to the fixed default, while any other value, even one
        // without a scheme or trailing slash, is used as is.
        return url == null || url.isEmpty() ? "http://203.0.113.10:9082/" : url;
    }
}
