package com.vellanex.xzyp.bean;

import com.vellanex.xzyp.util.MoneyUtils;

import java.io.Serializable;

/**
 * Integral amounts returned by the use-integral query; both fields start at 0.0 when the response
 * omits them.
 */
public class MyIntegral implements Serializable {
    private double my_integral = 0.0;
    private double may_integral = 0.0;

    public double getMy_integral() {
        return MoneyUtils.toDouble(my_integral);
    }

    public void setMy_integral(double my_integral) {
        this.my_integral = my_integral;
    }

    public double getMay_integral() {
        return MoneyUtils.toDouble(may_integral);
    }

    public void setMay_integral(double may_integral) {
        this.may_integral = may_integral;
    }
}
