/*
 * Keeps the latest date seen. Null values and incrementCount are ignored, and on a tie the first
 * date stays.
 */
package com.torrerex.lists;

import com.torrerex.util.AtDate;

public class MatrixAggregatorMaxDate implements Aggregator<AtDate, AtDate> {
    private AtDate dateMax = null;


    @Override
    public AtDate getValue() {
        return dateMax;
    }

    @Override
    public void update(AtDate value, int incrementCount) {
        if (value != null) {
            if (dateMax == null || value.after(dateMax)) {
                dateMax = value;
            }
        }
    }
}
