/*
 * Declares the two roles for the member page: the presenter loads a member by token, and the view
 * shows that member.
 */
package com.vellanex.xzyp.ui.main.mine;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Member;

public class MineContract {

    interface MineViewContract extends BaseView {

        void showMember(Member member);

    }

    interface MinePresenterContract extends PresenterLifecycle {

        void loadMember(String token);

    }
}
