package com.pelranix.ui.lawMenu;

/**
 * @describe 法规实施解释
 */

public interface LawMenuContract {

}
