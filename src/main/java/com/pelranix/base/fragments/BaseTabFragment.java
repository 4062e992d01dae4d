/*
 * Tab host fragment that switches which child fragment is visible in a container. addFragment
 * hides the current child, shows the target (adding it on first use), records it as current and
 * commits. Layout and title ids both return 0.
 */
package com.pelranix.base.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class BaseTabFragment extends BaseTitleFragment {

    /**
     * Child currently shown; null before the first addFragment call with a non-null target.
     */
    protected Fragment mFragment;

    protected void addFragment(int containerId,Fragment targetF){

        if(targetF != null){
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            // A fragment already added is only shown again rather than added a second time.
            if(targetF.isAdded()){
                if(mFragment != null){
                    transaction.hide(mFragment).show(targetF);
                }else {
                    transaction.show(targetF);
                }
            }else{
                if(mFragment!=null){
                    transaction.hide(mFragment).add(containerId,targetF);
                }else {
                    transaction.add(containerId,targetF);
                }
            }
            // A null target skips the whole block, so mFragment and the fragment manager stay
            // unchanged.
            mFragment = targetF;
            transaction.commit();
        }

    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }
}
