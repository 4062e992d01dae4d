/*
 * Lists the staff menu entries, each pairing a name string, an icon and the Activity class to
 * open; all five share the same icon, so only the name and the class differ.
 */
package com.pelranix.ui.employeeMenu;

import com.pelranix.R;
import com.pelranix.ui.animalDoctor.AnimalDoctorSearchActivity;
import com.pelranix.ui.lawEnforcer.LawEnforcerSearchActivity;
import com.pelranix.ui.officialVet.list.OfficialVetListActivity;
import com.pelranix.ui.practiceVet.list.PracticeVetListActivity;
import com.pelranix.ui.proofOfficer.list.ProofOfficerListActivity;

/**
 * 从业人员菜单列表
 */
public enum EmployeeMenuItem {

    OFFICIAL_VET(R.string.employee_item_name_official_vet, R.mipmap.employee, OfficialVetListActivity.class),
    PRACTICE_VET(R.string.employee_item_name_practice_vet, R.mipmap.employee, PracticeVetListActivity.class),
    PROOF_OFFICER(R.string.employee_item_name_proof_officer, R.mipmap.employee, ProofOfficerListActivity.class),
    LAW_ENFORCER(R.string.employee_item_name_law_enforcer, R.mipmap.employee, LawEnforcerSearchActivity.class),
    ANIMAL_DOCTOR(R.string.employee_item_name_animal_doctor, R.mipmap.employee, AnimalDoctorSearchActivity.class);

    /**
     * Runs once per constant when the enum class loads; the fields below are assigned here
     * although they are declared after the constants.
     */
    EmployeeMenuItem(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    private int resName;
    private int resIcon;
    private Class<?> clz;

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * Any class fits here; nothing in this enum checks that it is an Activity.
     */
    public Class<?> getClz() {
        return clz;
    }
}
