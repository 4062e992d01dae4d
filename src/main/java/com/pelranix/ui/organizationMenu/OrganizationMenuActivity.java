/*
 * Shows the organization menu: each of its three rows opens a list screen through
 * UIHelper.showActivityItem.
 */
package com.pelranix.ui.organizationMenu;

import android.view.View;

import butterknife.OnClick;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.animalHospital.basis.list.AnimalHospitalBasisActivity;
import com.pelranix.ui.organization.list.OrganizationListActivity;
import com.pelranix.ui.quarantineStation.basis.list.QuarantineStationListActivity;

/**
 * 机构菜单
 */
public class OrganizationMenuActivity extends BaseBackActivity implements View.OnClickListener {

    @OnClick({R.id.layout_organization, R.id.layout_quarantine_station, R.id.layout_animal_hospital})
    @Override
    public void onClick(View view) {
        // Rows map to the organization list, the quarantine station list and the animal hospital
        // list; any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_organization:
                UIHelper.showActivityItem(this, OrganizationListActivity.class);
                break;
            case R.id.layout_quarantine_station:
                UIHelper.showActivityItem(this, QuarantineStationListActivity.class);
                break;
            case R.id.layout_animal_hospital:
                UIHelper.showActivityItem(this, AnimalHospitalBasisActivity.class);
                break;
        }
    }

    @Override
    protected int getContentView() {
        // The layout must contain the three row ids bound in onClick.
        return R.layout.activity_organization_menu;
    }
}
