/*
 * Runs detail activities under Robolectric against the ApiServer that login() returns; the tests
 * put records into it and edit them directly. The first test seeds a record per screen and waits
 * for its name. It then changes the stored record, posts "refresh" on the default RxManager bus
 * and waits for the new name. Finally it destroys the screen, posts again and checks that the
 * presenter's RxManager holds no request. The second test opens screens on a code with no record
 * and checks that loading ends on the error text with the progress bar hidden.
 */
package com.pelranix.ui;

import static com.pelranix.ui.market.Markets.extras;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.ui.animalHospital.basis.detail.AnimalHospitalDetailActivity;
import com.pelranix.ui.animalHospital.basis.edit.AnimalHospitalEditActivity;
import com.pelranix.ui.animalHospital.supervise.edit.AnimalHospitalSuperviseEditActivity;
import com.pelranix.ui.animalStorageYard.detail.AnimalStorageYardDetailActivity;
import com.pelranix.ui.drug.drugEnterprise.detail.DrugEnterpriseDetailActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.edit.DrugEnterpriseSuperviseEditActivity;
import com.pelranix.ui.drug.drugUse.supervise.edit.DrugUseSuperviseEditActivity;
import com.pelranix.ui.harmless.detail.HarmlessDetailActivity;
import com.pelranix.ui.harmless.edit.HarmlessEditActivity;
import com.pelranix.ui.lawEnforcementCase.detail.LawEnforcementCaseDetailActivity;
import com.pelranix.ui.market.detail.MarketDetailActivity;
import com.pelranix.ui.organization.detail.OrganizationDetailActivity;
import com.pelranix.ui.organization.supervise.edit.OrganizationSuperviseEditActivity;
import com.pelranix.ui.practiceVet.detail.PracticeVetDetailActivity;
import com.pelranix.ui.proofOfficer.detail.ProofOfficerDetailActivity;
import com.pelranix.ui.slaughter.quarantineDeclare.detail.ButcherQuarantineDeclareDetailActivity;
import com.pelranix.ui.slaughterHouse.detail.SlaughterHouseDetailActivity;
import com.pelranix.ui.stockYards.detail.StockYardsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import server.ApiServer;

/** Detail screens that reload on a "refresh" post, and those that tell a failed load. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /** An open detail screen reloads its record on a "refresh" post; once closed, it asks for nothing more. */
    @Test
    public void closedDetailScreensNoLongerReloadOnRefresh() {
        ApiServer server = login();
        // Each row pairs a detail activity with the server controller its record is stored under.
        // The class's simple name is the assertion message, so a failure names the screen.
        Object[][] screens = {{AnimalHospitalDetailActivity.class, "AnimalHospital"}, {HarmlessDetailActivity.class, "Harmless"},
                {SlaughterHouseDetailActivity.class, "SlaughterHouse"}, {StockYardsDetailActivity.class, "StockYards"},
                {DrugEnterpriseDetailActivity.class, "VeterinaryMedicine"}};
        for (Object[] screen : screens) {
            // A fresh code per screen keeps each record and its name apart from those of earlier
            // iterations.
            String code = unique();
            // put returns the stored map itself, so changing it below changes what the next load
            // answers.
            Map<String, Object> record = server.put((String) screen[1],
                    seed((String) screen[1], "guid", code, "id", Long.parseLong(code), "name", "旧" + code));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            // setup runs create, start and resume, so the first load is already under way.
            ActivityController<? extends Activity> detail = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras("id", code))).setup();
            // The test waits for the first answer before changing the record, so the new name can
            // only come from a reload.
            waitFor(() -> ("旧" + code).equals(text(detail.get(), R.id.tv_name)));
            record.put("name", "新" + code);
            // Posted on the shared bus that the open screen listens to, which makes it reload.
            RxManager.getDefault().post("refresh", "");
            waitFor(() -> ("新" + code).equals(text(detail.get(), R.id.tv_name)));
            assertEquals(type.getSimpleName(), "新" + code, text(detail.get(), R.id.tv_name));

            // Read before destroy because the presenter is still needed after the activity is torn
            // down.
            BasePresenter presenter = ReflectionHelpers.getField(detail.get(), "mPresenter");
            detail.pause().stop().destroy();
            RxManager.getDefault().post("refresh", "");
            // Lets any request the post might have started reach the server before the count is
            // read.
            TestServer.settle();
            // The presenter keeps its requests here. A size of zero after the post shows the
            // destroyed screen started none.
            CompositeDisposable requests = ReflectionHelpers.getField(presenter.mRxManager, "mCompositeDisposable");
            assertEquals(type.getSimpleName(), 0, requests.size());
        }
    }

    /**
     * A record that the server doesn't find ends the loading with a message on the empty layout, which stays over
     * the form (detail screens take the record as "id", supervision forms as "guid").
     */
    @Test
    public void failedLoadShowsOnTheEmptyLayout() {
        login();
        for (Class<? extends Activity> type : java.util.Arrays.asList(AnimalStorageYardDetailActivity.class,
                HarmlessEditActivity.class, LawEnforcementCaseDetailActivity.class, MarketDetailActivity.class,
                PracticeVetDetailActivity.class, ButcherQuarantineDeclareDetailActivity.class,
                OrganizationDetailActivity.class, ProofOfficerDetailActivity.class,
                AnimalHospitalEditActivity.class, DrugEnterpriseSuperviseEditActivity.class,
                AnimalHospitalSuperviseEditActivity.class, OrganizationSuperviseEditActivity.class,
                DrugUseSuperviseEditActivity.class)) {
            // This test puts no record under the code, so each load is answered with a failure.
            String code = "9" + unique();
            Activity detail = start(type, extras("id", code, "guid", code));
            // The error text appears only when the failed answer arrives, so the test waits rather
            // than asserting at once.
            waitFor(() -> "加载失败".equals(text(detail, R.id.tv_error_layout)));
            assertEquals(type.getSimpleName(), "加载失败", text(detail, R.id.tv_error_layout));
            assertEquals(type.getSimpleName(), View.VISIBLE, detail.findViewById(R.id.empty_layout).getVisibility());
            // A hidden progress bar while the empty layout stays shown means loading has ended on
            // the error.
            assertEquals(type.getSimpleName(), View.GONE, detail.findViewById(R.id.pb_error_layout).getVisibility());
        }
    }
}
