/*
 * Static navigation helpers for the app's screens, plus a few actions that hand work to the system
 * or to a background runner. Most methods build an explicit Intent for one fixed activity class,
 * copy the caller's Bundle into its extras, and call startActivity on the given Context. The
 * generic methods take the target class as an argument instead. openBrowser, callPhone and sendSms
 * build implicit intents from a URI string. clearAppCache hands the clearing to
 * AppOperator.runOnThread and reports the outcome through a Handler; no state is shared between
 * any of these calls.
 */
package com.pelranix.comm.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pelranix.AppContext;
import com.pelranix.app.AppOperator;
import com.pelranix.ui.animalDoctor.AnimalDoctorActivity;
import com.pelranix.ui.animalHospital.information.AnimalHospitalActivity;
import com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList.SelectAnimalHospitalActivity;
import com.pelranix.ui.animalHospital.supervise.detail.AnimalHospitalSuperviseDetailActivity;
import com.pelranix.ui.animalHospital.supervise.edit.AnimalHospitalSuperviseEditActivity;
import com.pelranix.ui.animalHospital.supervise.handleDetail.AnimalHospitalSuperviseHandleDetailActivity;
import com.pelranix.ui.animalQuarantine.detail.AnimalQuarantineDetailActivity;
import com.pelranix.ui.animalQuarantine.v1.animalA.AnimalCardAListActivity;
import com.pelranix.ui.animalQuarantine.v1.animalB.AnimalCardBListActivity;
import com.pelranix.ui.animalQuarantine.v1.animalProductA.AnimalProductAListActivity;
import com.pelranix.ui.animalQuarantine.v1.animalProductB.AnimalProductBListActivity;
import com.pelranix.ui.animalStorageYard.detail.AnimalStorageYardDetailActivity;
import com.pelranix.ui.circular.detail.CircularDetailActivity;
import com.pelranix.ui.customer.apply.CustomerHandleActivity;
import com.pelranix.ui.document.detail.ask.detail.AskDetailActivity;
import com.pelranix.ui.document.detail.assetAcquisition.detail.AssetAcquisitionDetailActivity;
import com.pelranix.ui.document.detail.assetsDisposal.detail.AssetsDisposalDetailActivity;
import com.pelranix.ui.document.detail.business.detail.BusinessDetailActivity;
import com.pelranix.ui.document.detail.carRental.detail.CarRentalDetailActivity;
import com.pelranix.ui.document.detail.circulateDocument.CirculateDocumentDetailActivity;
import com.pelranix.ui.document.detail.dispatch.detail.DispatchDetailActivity;
import com.pelranix.ui.document.detail.fly.detail.FlyDetailActivity;
import com.pelranix.ui.document.detail.funds.detail.FundsDetailActivity;
import com.pelranix.ui.document.detail.holiday.detail.HolidayDetailActivity;
import com.pelranix.ui.document.detail.next.NextActivity;
import com.pelranix.ui.document.detail.officeSupplies.detail.OfficeSuppliesDetailActivity;
import com.pelranix.ui.document.detail.receive.detail.ReceiveDetailActivity;
import com.pelranix.ui.document.detail.repairReport.detail.RepairReportDetailActivity;
import com.pelranix.ui.document.detail.seal.detail.SealDetailActivity;
import com.pelranix.ui.document.detail.urgent.UrgentDetailActivity;
import com.pelranix.ui.document.detail.useCar.detail.UseCarDetailActivity;
import com.pelranix.ui.document.newList.NewDocumentListActivity;
import com.pelranix.ui.download.DownLoadActivity;
import com.pelranix.ui.drug.drugEnterprise.detail.DrugEnterpriseDetailActivity;
import com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList.SelectDrugEnterpriseListActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.detail.DrugEnterpriseSuperviseDetailActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.edit.DrugEnterpriseSuperviseEditActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail.DrugEnterpriseSuperviseHandleDetailActivity;
import com.pelranix.ui.drug.drugUse.supervise.detail.DrugUseSuperviseDetailActivity;
import com.pelranix.ui.drug.drugUse.supervise.edit.DrugUseSuperviseEditActivity;
import com.pelranix.ui.drug.drugUse.supervise.handleDetail.DrugUseSuperviseHandleDetailActivity;
import com.pelranix.ui.earcon.EarconOriginDetailActivity;
import com.pelranix.ui.earcon.wearIdentityDetail.WearIdentityDetailActivity;
import com.pelranix.ui.enterpriseLicense.EnterpriseLicenseActivity;
import com.pelranix.ui.exma.info.ExamDetailActivity;
import com.pelranix.ui.exma.pager.PagerActivity;
import com.pelranix.ui.highWayCheckPoint.detail.HighWayCheckPointDetailActivity;
import com.pelranix.ui.informationMenu.InformationMenuActivity;
import com.pelranix.ui.law.detail.LawDetailActivity;
import com.pelranix.ui.lawEnforcementCase.detail.LawEnforcementCaseDetailActivity;
import com.pelranix.ui.lawEnforcementCase.edit.LawEnforcementCaseEditActivity;
import com.pelranix.ui.lawEnforcementCase.statistics.LawEnforcementCaseStatisticDetailActivity;
import com.pelranix.ui.lawEnforcer.LawEnforcerActivity;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.market.detail.MarketDetailActivity;
import com.pelranix.ui.me.passWord.PassWordActivity;
import com.pelranix.ui.news.detail.NewsDetailActivity;
import com.pelranix.ui.officialVet.detail.OfficialVetDetailActivity;
import com.pelranix.ui.officialVet.list.OfficialVetSearchActivity;
import com.pelranix.ui.officialVet.selectList.OfficialVetSelectListActivity;
import com.pelranix.ui.organization.detail.OrganizationDetailActivity;
import com.pelranix.ui.organization.supervise.detail.OrganizationSuperviseDetailActivity;
import com.pelranix.ui.organization.supervise.edit.OrganizationSuperviseEditActivity;
import com.pelranix.ui.organization.supervise.handleDetail.OrganizationSuperviseHandleDetailActivity;
import com.pelranix.ui.organization.supervise.selectOrganizationList.SelectOrganizationListActivity;
import com.pelranix.ui.poultrySource.PoultrySourceListActivity;
import com.pelranix.ui.practiceVet.detail.PracticeVetDetailActivity;
import com.pelranix.ui.practiceVet.list.PracticeVetSearchActivity;
import com.pelranix.ui.proofOfficer.detail.ProofOfficerDetailActivity;
import com.pelranix.ui.proofOfficer.list.ProofOfficerSearchActivity;
import com.pelranix.ui.quarantineStation.basis.detail.QuarantineStationDetailActivity;
import com.pelranix.ui.quarantineStation.detail.QuarantineStationActivity;
import com.pelranix.ui.quarantineStation.supervise.detail.QuarantineStationSuperviseDetailActivity;
import com.pelranix.ui.quarantineStation.supervise.edit.QuarantineStationSuperviseEditActivity;
import com.pelranix.ui.quarantineStation.supervise.handleDetail.QuarantineStationSuperviseHandleDetailActivity;
import com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList.SelectQuarantineStationListActivity;
import com.pelranix.ui.question.answer.AnswerActivity;
import com.pelranix.ui.slaughter.quarantineDeclare.detail.ButcherQuarantineDeclareDetailActivity;
import com.pelranix.ui.slaughterHouse.SelectSlaughterHouse.SelectSlaughterHouseListActivity;
import com.pelranix.ui.slaughterHouse.detail.SlaughterHouseDetailActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.detail.SlaughterHouseQuarantineSuperviseDetailActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.edit.SlaughterHouseQuarantineSuperviseEditActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail.SlaughterHouseQuarantineSuperviseHandleDetailActivity;
import com.pelranix.ui.slaughterHouse.supervise.detail.SlaughterHouseSuperviseDetailActivity;
import com.pelranix.ui.slaughterHouse.supervise.edit.SlaughterHouseSuperviseEditActivity;
import com.pelranix.ui.slaughterHouse.supervise.handleDetail.SlaughterHouseSuperviseHandleDetailActivity;
import com.pelranix.ui.stockYards.SelectStockYardsList.SelectStockYardsListActivity;
import com.pelranix.ui.stockYards.detail.StockYardsDetailActivity;
import com.pelranix.ui.stockYards.supervise.detail.StockYardsSuperviseDetailActivity;
import com.pelranix.ui.stockYards.supervise.edit.StockYardsSuperviseEditActivity;
import com.pelranix.ui.stockYards.supervise.handleDetail.StockYardsSuperviseHandleDetailActivity;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervise.queryList.SuperviseQueryListActivity;
import com.pelranix.ui.supervise.statistics.SuperviseStatisticDetailActivity;
import com.pelranix.ui.superviseEnterprise.SuperviseEnterpriseActivity;
import com.pelranix.ui.user.addressBook.AddressBookListActivity;
import com.pelranix.ui.user.superviseChecker.SuperviseCheckerSelectListActivity;
import com.pelranix.ui.video.detail.VideoDetailActivity;
import com.pelranix.ui.video.edit.VideoEditActivity;

/**
 * Holds no fields, so each call is independent and depends only on its arguments. Every navigation
 * method needs the caller to supply the Context and, where a Bundle is taken, every key the opened
 * screen will read, since no helper adds extras of its own.
 */
public class UIHelper {

    /**
     * The string is parsed as-is, with no check of scheme or format, so whatever Uri.parse
     * produces is what the viewing app receives.
     */
    public static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // Wrapping the VIEW intent in a chooser makes Android show the app picker every time, even
        // if the user has set a default browser; the string argument is the picker's title.
        context.startActivity(Intent.createChooser(it, "选择打开的应用"));
    }

    /**
     * 显示主页
     *
     * @param context
     */
    public static void showMain(Context context) {
        // No intent flags are set, so unless the manifest gives MainActivity a special launch
        // mode, this pushes a new instance on top of the current stack instead of returning to an
        // existing one.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void showBasic(Context context) {
        // The target is InformationMenuActivity, although the method name suggests something else;
        // search by the target class when tracing this screen.
        Intent intent = new Intent(context, InformationMenuActivity.class);
        context.startActivity(intent);
    }

    /**
     * 显示 activityClass 对应 acitvity
     *
     * @param context
     * @param activityClass
     */
    public static void showActivityItem(Context context, Class<?> activityClass) {
        // activityClass must be an activity declared in the manifest, or startActivity throws
        // ActivityNotFoundException; no extras are attached, so the target sees an empty extras
        // set.
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * 显示 activityClass 对应 acitvity，并传递参数
     *
     * @param context
     * @param activityClass
     * @param bundle
     */
    public static void showActivityItem(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        // putExtras copies the bundle's current mappings into the intent's own extras, so keys the
        // caller adds to its bundle after this call are not delivered.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same pattern as the Bundle overload of showActivityItem, fixed to PoultrySourceListActivity;
     * the caller's bundle is the only source of the list's arguments.
     */
    public static void showPoultrySourceList(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PoultrySourceListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The method says "Declaration" while the target class says "Declare"; both refer to
     * ButcherQuarantineDeclareDetailActivity here.
     */
    public static void showButcherQuarantineDeclarationDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ButcherQuarantineDeclareDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Despite its name, this opens SuperviseEnterpriseActivity, not a class with
     * "EnterpriseDetail" in its name.
     */
    public static void showEnterpriseDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SuperviseEnterpriseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts DownLoadActivity; whatever it downloads must be described entirely by the keys the
     * caller put in the bundle.
     */
    public static void showDownload(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DownLoadActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens EnterpriseLicenseActivity with the caller's extras; no flags, so it stacks above the
     * calling screen.
     */
    public static void showEnterpriseLicenseDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EnterpriseLicenseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens LawEnforcerActivity; the "Detail" in the method name is not part of the target class
     * name.
     */
    public static void showLawEnforcerDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LawEnforcerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens AnimalDoctorActivity; as with its neighbours, the bundle's keys are defined by the
     * caller and the target, not by this helper.
     */
    public static void showAnimalDoctorDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalDoctorActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Targets AnimalHospitalActivity from the information package, which is a different class from
     * the supervise screens opened by showAnimalHospitalSuperviseEdit and
     * showAnimalHospitalSuperviseDetail.
     */
    public static void showAnimalHospitalDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalHospitalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 显示登录
     *
     * @param context
     */
    public static void showLogin(Context context) {
        // Starts LoginActivity without clearing the back stack, so screens opened before it stay
        // underneath unless LoginActivity finishes them itself.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void showUpdatePassWord(Context context) {
        // The target is PassWordActivity; no extras are passed, so it gets no information about
        // the current user from this call.
        Intent intent = new Intent(context, PassWordActivity.class);
        context.startActivity(intent);
    }


    public static void showAnimalQuarantineHandle(Context context, Bundle bundle) {
        // The method name says "Handle", but the class started is AnimalQuarantineDetailActivity.
        Intent intent = new Intent(context, AnimalQuarantineDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showCustomerHandle(Context context, Bundle bundle) {
        // Opens CustomerHandleActivity with the caller's bundle copied into the intent extras.
        Intent intent = new Intent(context, CustomerHandleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showQuarantineStationDetail(Context context, Bundle bundle) {
        // Opens QuarantineStationActivity from the detail package; showQuarantineStationDetail2
        // opens a different class, QuarantineStationDetailActivity, so the two are not
        // interchangeable.
        Intent intent = new Intent(context, QuarantineStationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * showAnimalA, showAnimalB, showAnimalProductA and showAnimalProductB each open a separate
     * list activity from the v1 quarantine packages; they differ only in target class.
     */
    public static void showAnimalA(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalCardAListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalB(Context context, Bundle bundle) {
        // Targets AnimalCardBListActivity; the A variant above targets AnimalCardAListActivity.
        Intent intent = new Intent(context, AnimalCardBListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalProductA(Context context, Bundle bundle) {
        // Targets AnimalProductAListActivity, the product counterpart of showAnimalA.
        Intent intent = new Intent(context, AnimalProductAListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalProductB(Context context, Bundle bundle) {
        // Targets AnimalProductBListActivity, the product counterpart of showAnimalB.
        Intent intent = new Intent(context, AnimalProductBListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens SlaughterHouseDetailActivity; the supervise and quarantine-supervise screens for the
     * same entity use the separate helpers that follow.
     */
    public static void showSlaughterHouseDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Ordinary supervise edit screen; the quarantine-supervise edit below is a different class in
     * a different package.
     */
    public static void showSlaughterHouseSuperviseEdit(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSlaughterHouseQuarantineSuperviseEdit(Context context, Bundle bundle) {
        // Opens the quarantine-supervise edit screen, not the plain supervise edit started by
        // showSlaughterHouseSuperviseEdit.
        Intent intent = new Intent(context, SlaughterHouseQuarantineSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSlaughterHouseSuperviseDetail(Context context, Bundle bundle) {
        // Detail counterpart of showSlaughterHouseSuperviseEdit; the two share no state here, so
        // the record to show must travel in the bundle.
        Intent intent = new Intent(context, SlaughterHouseSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSlaughterHouseQuarantineSuperviseDetail(Context context, Bundle bundle) {
        // Detail counterpart of showSlaughterHouseQuarantineSuperviseEdit.
        Intent intent = new Intent(context, SlaughterHouseQuarantineSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalStorageYardDetail(Context context, Bundle bundle) {
        // Opens AnimalStorageYardDetailActivity with the caller's extras.
        Intent intent = new Intent(context, AnimalStorageYardDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showMarketDetail(Context context, Bundle bundle) {
        // Opens MarketDetailActivity with the caller's extras.
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showStockYardsDetail(Context context, Bundle bundle) {
        // Opens StockYardsDetailActivity; supervise screens for stock yards are started by
        // showStockYardsEdit and showStockYardsSuperviseDetail.
        Intent intent = new Intent(context, StockYardsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showAnimalHospitalSuperviseEdit(Context context, Bundle bundle) {
        // Supervise edit for animal hospitals; its read-only counterparts are
        // showAnimalHospitalSuperviseDetail and showAnimalHospitalSuperviseHandleDetail.
        Intent intent = new Intent(context, AnimalHospitalSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalHospitalSuperviseDetail(Context context, Bundle bundle) {
        // Opens AnimalHospitalSuperviseDetailActivity with the caller's extras.
        Intent intent = new Intent(context, AnimalHospitalSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * "VeterinaryDrug" in the method name maps to the DrugEnterprise classes; this starts
     * DrugEnterpriseSuperviseEditActivity.
     */
    public static void showVeterinaryDrugEnterpriseSuperviseEdit(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DrugEnterpriseSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showDrugUseSuperviseEdit(Context context, Bundle bundle) {
        // Drug-use supervise edit screen; detail and handle-detail variants follow as separate
        // helpers.
        Intent intent = new Intent(context, DrugUseSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showDrugUseSuperviseDetail(Context context, Bundle bundle) {
        // Opens DrugUseSuperviseDetailActivity with the caller's extras.
        Intent intent = new Intent(context, DrugUseSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectVeterinaryDrugEnterprise(Context context, Bundle bundle) {
        // Uses startActivity, not startActivityForResult, so the caller gets no onActivityResult
        // callback when the user picks an entry in this selection list.
        Intent intent = new Intent(context, SelectDrugEnterpriseListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showVeterinaryDrugEnterpriseSuperviseDetail(Context context, Bundle bundle) {
        // Opens DrugEnterpriseSuperviseDetailActivity; the name again says "VeterinaryDrug" for
        // the DrugEnterprise class.
        Intent intent = new Intent(context, DrugEnterpriseSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showVeterinaryDrugEnterpriseDetail(Context context, Bundle bundle) {
        // Opens DrugEnterpriseDetailActivity, the base record screen rather than a supervise
        // screen.
        Intent intent = new Intent(context, DrugEnterpriseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showOrganizationDetail(Context context, Bundle bundle) {
        // Opens OrganizationDetailActivity; the organization supervise screens are started by the
        // three helpers after it.
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOrganizationSuperviseDetail(Context context, Bundle bundle) {
        // Opens OrganizationSuperviseDetailActivity with the caller's extras.
        Intent intent = new Intent(context, OrganizationSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOrganizationSuperviseEdit(Context context, Bundle bundle) {
        // Opens OrganizationSuperviseEditActivity with the caller's extras.
        Intent intent = new Intent(context, OrganizationSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showHighWayCheckPointDetail(Context context, Bundle bundle) {
        // Opens HighWayCheckPointDetailActivity with the caller's extras.
        Intent intent = new Intent(context, HighWayCheckPointDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOfficialVetDetail(Context context, Bundle bundle) {
        // Detail screen for official vets; the search list is showOfficialVetSearch and the
        // selection list is showSelectOfficeVet.
        Intent intent = new Intent(context, OfficialVetDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showProofOfficerDetail(Context context, Bundle bundle) {
        // Detail screen for proof officers; showProofOfficerSearch opens the matching search list.
        Intent intent = new Intent(context, ProofOfficerDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showPracticeVetDetail(Context context, Bundle bundle) {
        // Detail screen for practice vets; showPracticeVetSearch opens the matching search list.
        Intent intent = new Intent(context, PracticeVetDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnimalHospitalSuperviseHandleDetail(Context context, Bundle bundle) {
        // The handle-detail helpers from here on each target a HandleDetail activity in their
        // entity's supervise package; they differ only in that class.
        Intent intent = new Intent(context, AnimalHospitalSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showStockYardsSuperviseHandleDetail(Context context, Bundle bundle) {
        // Stock yards handle-detail screen.
        Intent intent = new Intent(context, StockYardsSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showStockYardsEdit(Context context, Bundle bundle) {
        // The name omits "Supervise", but the class started is StockYardsSuperviseEditActivity.
        Intent intent = new Intent(context, StockYardsSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showStockYardsSuperviseDetail(Context context, Bundle bundle) {
        // Opens StockYardsSuperviseDetailActivity with the caller's extras.
        Intent intent = new Intent(context, StockYardsSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSlaughterHouseSuperviseHandleDetail(Context context, Bundle bundle) {
        // Slaughter-house supervise handle-detail screen.
        Intent intent = new Intent(context, SlaughterHouseSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showSlaughterHouseQuarantineSuperviseHandleDetail(Context context, Bundle bundle) {
        // Quarantine-supervise handle-detail screen, distinct from the plain supervise one above.
        Intent intent = new Intent(context, SlaughterHouseQuarantineSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showQuarantineStationSuperviseHandleDetail(Context context, Bundle bundle) {
        // Quarantine-station supervise handle-detail screen.
        Intent intent = new Intent(context, QuarantineStationSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOrganizationSuperviseHandleDetail(Context context, Bundle bundle) {
        // Organization supervise handle-detail screen.
        Intent intent = new Intent(context, OrganizationSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showDrugEnterpriseSuperviseHandleDetail(Context context, Bundle bundle) {
        // Drug-enterprise supervise handle-detail screen.
        Intent intent = new Intent(context, DrugEnterpriseSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showDrugUseSuperviseHandleDetail(Context context, Bundle bundle) {
        // Drug-use supervise handle-detail screen.
        Intent intent = new Intent(context, DrugUseSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSuperviseQueryList(Context context, Bundle bundle) {
        // Opens SuperviseQueryListActivity; any query filter must be put in the bundle by the
        // caller.
        Intent intent = new Intent(context, SuperviseQueryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectStockYards(Context context, Bundle bundle) {
        // Selection list for stock yards; like every selection helper here, it returns nothing to
        // the caller through an activity result.
        Intent intent = new Intent(context, SelectStockYardsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOfficialVetSearch(Context context, Bundle bundle) {
        // Search list for official vets; search criteria, if any, arrive through the bundle.
        Intent intent = new Intent(context, OfficialVetSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showProofOfficerSearch(Context context, Bundle bundle) {
        // Search list for proof officers.
        Intent intent = new Intent(context, ProofOfficerSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showPracticeVetSearch(Context context, Bundle bundle) {
        // Search list for practice vets.
        Intent intent = new Intent(context, PracticeVetSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectQuarantineStation(Context context, Bundle bundle) {
        // Selection list for quarantine stations.
        Intent intent = new Intent(context, SelectQuarantineStationListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectAnimalHospital(Context context, Bundle bundle) {
        // Selection list for animal hospitals; the class name has no "List" suffix, unlike its
        // neighbours.
        Intent intent = new Intent(context, SelectAnimalHospitalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectOrganization(Context context, Bundle bundle) {
        // Selection list for organizations.
        Intent intent = new Intent(context, SelectOrganizationListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectSlaughterHouse(Context context, Bundle bundle) {
        // Selection list for slaughter houses.
        Intent intent = new Intent(context, SelectSlaughterHouseListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same work as the three-argument showActivityItem, but with the bundle before the class;
     * swapping the two arguments does not compile, so a call cannot silently mix them up.
     */
    public static void showLawListActivityItem(Context context, Bundle bundle, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showQuarantineStationDetail2(Context context, Bundle bundle) {
        // Targets QuarantineStationDetailActivity in the basis package; compare
        // showQuarantineStationDetail, which opens QuarantineStationActivity.
        Intent intent = new Intent(context, QuarantineStationDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showQuarantineStationSuperviseEdit(Context context, Bundle bundle) {
        // Quarantine-station supervise edit screen.
        Intent intent = new Intent(context, QuarantineStationSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showQuarantineStationSuperviseDetail(Context context, Bundle bundle) {
        // Quarantine-station supervise detail screen.
        Intent intent = new Intent(context, QuarantineStationSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectOfficeVet(Context context, Bundle bundle) {
        // The method says "OfficeVet", but the class started is OfficialVetSelectListActivity.
        Intent intent = new Intent(context, OfficialVetSelectListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSuperviseHandleList(Context context, Bundle bundle) {
        // Opens SuperviseHandleListActivity with the caller's extras.
        Intent intent = new Intent(context, SuperviseHandleListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showNewDocumentList(Context context, Bundle bundle) {
        // Opens NewDocumentListActivity with the caller's extras.
        Intent intent = new Intent(context, NewDocumentListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSelectChecker(Context context, Bundle bundle) {
        // Opens SuperviseCheckerSelectListActivity; the name "showSelectChecker" drops the
        // "Supervise" prefix.
        Intent intent = new Intent(context, SuperviseCheckerSelectListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showLawEnforcementCaseEdit(Context context, Bundle bundle) {
        // Law-enforcement case edit screen; its detail and statistic screens have separate
        // helpers.
        Intent intent = new Intent(context, LawEnforcementCaseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showLawEnforcementCaseDetail(Context context, Bundle bundle) {
        // Opens LawEnforcementCaseDetailActivity with the caller's extras.
        Intent intent = new Intent(context, LawEnforcementCaseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showLawDetail(Context context, Bundle bundle) {
        // Opens LawDetailActivity with the caller's extras.
        Intent intent = new Intent(context, LawDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showExamDetail(Context context, Bundle bundle) {
        // Opens ExamDetailActivity from the exma.info package.
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showPaper(Context context, Bundle bundle) {
        // The name says "Paper", but the class started is PagerActivity from the exma.pager
        // package.
        Intent intent = new Intent(context, PagerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showNewsDetail(Context context, Bundle bundle) {
        // Opens NewsDetailActivity with the caller's extras.
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showEarconOriginDetail(Context context, Bundle bundle) {
        // Opens EarconOriginDetailActivity; WearIdentityDetailActivity below sits in a sub-package
        // of the same earcon package.
        Intent intent = new Intent(context, EarconOriginDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showWearIdentityDetail(Context context, Bundle bundle) {
        // Opens WearIdentityDetailActivity with the caller's extras.
        Intent intent = new Intent(context, WearIdentityDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAddressBookList(Context context, Bundle bundle) {
        // Opens AddressBookListActivity with the caller's extras.
        Intent intent = new Intent(context, AddressBookListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showLawEnforcementCaseStatisticDetail(Context context, Bundle bundle) {
        // Statistic detail for law-enforcement cases.
        Intent intent = new Intent(context, LawEnforcementCaseStatisticDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSuperviseStatisticDetail(Context context, Bundle bundle) {
        // Statistic detail for supervision records.
        Intent intent = new Intent(context, SuperviseStatisticDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showHolidayDetail(Context context, Bundle bundle) {
        // From here to showBusinessDetail, each helper opens one detail activity from the
        // document.detail packages; only the target class changes.
        Intent intent = new Intent(context, HolidayDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showFundsDetail(Context context, Bundle bundle) {
        // Opens FundsDetailActivity with the caller's extras.
        Intent intent = new Intent(context, FundsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAssetAcquisitionDetail(Context context, Bundle bundle) {
        // Opens AssetAcquisitionDetailActivity with the caller's extras.
        Intent intent = new Intent(context, AssetAcquisitionDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAssetsDisposalDetail(Context context, Bundle bundle) {
        // Opens AssetsDisposalDetailActivity with the caller's extras.
        Intent intent = new Intent(context, AssetsDisposalDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showOfficeSuppliesDetail(Context context, Bundle bundle) {
        // Opens OfficeSuppliesDetailActivity with the caller's extras.
        Intent intent = new Intent(context, OfficeSuppliesDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showRepairReportDetail(Context context, Bundle bundle) {
        // Opens RepairReportDetailActivity with the caller's extras.
        Intent intent = new Intent(context, RepairReportDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showDispatchDetail(Context context, Bundle bundle) {
        // Opens DispatchDetailActivity with the caller's extras.
        Intent intent = new Intent(context, DispatchDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showReceiveDocumentDetail(Context context, Bundle bundle) {
        // The name says "ReceiveDocument", while the class is ReceiveDetailActivity.
        Intent intent = new Intent(context, ReceiveDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAskDetail(Context context, Bundle bundle) {
        // Opens AskDetailActivity with the caller's extras.
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showUseCarDetail(Context context, Bundle bundle) {
        // Opens UseCarDetailActivity with the caller's extras.
        Intent intent = new Intent(context, UseCarDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showSealDetail(Context context, Bundle bundle) {
        // Opens SealDetailActivity with the caller's extras.
        Intent intent = new Intent(context, SealDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showCarRentalDetail(Context context, Bundle bundle) {
        // Opens CarRentalDetailActivity with the caller's extras.
        Intent intent = new Intent(context, CarRentalDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showFlyDetail(Context context, Bundle bundle) {
        // Opens FlyDetailActivity with the caller's extras.
        Intent intent = new Intent(context, FlyDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void showBusinessDetail(Context context, Bundle bundle) {
        // Opens BusinessDetailActivity with the caller's extras.
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showVideoDetail(Context context, Bundle bundle) {
        // Video detail screen; showVideoEdit opens the separate edit activity.
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showVideoEdit(Context context, Bundle bundle) {
        // Opens VideoEditActivity with the caller's extras.
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showNext(Context context, Bundle bundle) {
        // Opens NextActivity from the document.detail.next package with the caller's extras.
        Intent intent = new Intent(context, NextActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showCircularDetail(Context context, Bundle bundle) {
        // CircularDetailActivity and CirculateDocumentDetailActivity are different classes in
        // different packages; pick the helper by target class, not by the similar names.
        Intent intent = new Intent(context, CircularDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showCirculateDocumentDetail(Context context, Bundle bundle) {
        // Opens CirculateDocumentDetailActivity with the caller's extras.
        Intent intent = new Intent(context, CirculateDocumentDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showUrgentDetail(Context context, Bundle bundle) {
        // Opens UrgentDetailActivity with the caller's extras.
        Intent intent = new Intent(context, UrgentDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showAnswer(Context context, Bundle bundle) {
        // Opens AnswerActivity from the question.answer package with the caller's extras.
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 清除app缓存
     *
     * @param isClear
     */
    public static void clearAppCache(boolean isClear) {
        // A Handler is made only when isClear is true; the no-argument constructor binds it to the
        // calling thread's Looper, so such a call must come from a thread with a Looper, such as
        // the main thread, or the constructor throws. The toasts then run on that thread. Because
        // this is a static method, the anonymous Handler captures no enclosing instance.
        @SuppressLint("HandlerLeak") final Handler handler = isClear ? new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Success is signalled only by what == 1; any other value, including the -1 set on
                // failure, shows the failure toast.
                if (msg.what == 1) {
                    AppContext.showToastShort("缓存清除成功");
                } else {
                    AppContext.showToastShort("缓存清除失败");
                }
            }
        } : null;
        // The clearing runs inside AppOperator.runOnThread, so this method returns before the
        // cache is cleared, and the result reaches the caller only through the Handler.
        AppOperator.runOnThread(new Runnable() {
            @Override
            public void run() {
                // Each run creates its own Message, and its what field is set from the outcome
                // before it is sent.
                Message msg = new Message();
                try {
                    // Any Exception thrown by clearAppCache is caught and reported as a failure;
                    // an Error is not caught and propagates out of run().
                    AppContext.getInstance().clearAppCache();
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                    // Returning here stops the success path below from sending the same Message a
                    // second time; a Message that is already queued cannot be enqueued again.
                    return;
                }
                // When isClear was false the handler is null, so the cache is still cleared but
                // the user sees no toast either way.
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 打电话
     *
     * @param context
     * @param phone
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_CALL places the call directly, without the dialer confirmation step, and needs
        // the CALL_PHONE permission; without it startActivity throws a SecurityException.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is joined to "tel:" without encoding or trimming; for example, "12345"
        // becomes "tel:12345", and a null phone becomes "tel:null" through string concatenation.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 发送短信
     *
     * @param context
     * @param phone
     */
    public static void sendSms(Context context, String phone) {
        // Builds a "smsto:" URI from the raw number and hands it to whichever app handles viewing
        // it; this method sends no message and sets no body text.
        Uri uri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void showLinkRedirect(Context context, int objData, long extraValue,
                                        String extra) {
    }

    private static void showUrlRedirect(Context context, long extraValue, String extra) {
    }


}
