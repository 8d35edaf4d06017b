/*
 * Reuses EvaList's nested reply type, so each reply here also carries only a name and content.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The replies to one comment (api/social/reply/list).
 */
public class ReplyEvaList implements Serializable {
    private List<EvaList.EvaBean.EvaResponseBean> list;

    public List<EvaList.EvaBean.EvaResponseBean> getList() {
        return list;
    }
}
