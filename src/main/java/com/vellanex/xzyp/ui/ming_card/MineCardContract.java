/*
 * Pairs a card presenter that loads the card by access token with a view that receives it through
 * showCard.
 */
package com.vellanex.xzyp.ui.ming_card;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Card;

public class MineCardContract {
    interface MineCardPresenterContract extends PresenterLifecycle {
        void loadCard(String accessToken);
    }

    public interface MineCardViewContract extends BaseView {
        void showCard(Card card);
    }
}
