/*
 * Pairs a resolved activity with a mutable weight; ordering, equality and hash all depend on the
 * weight alone.
 */
package com.mivorio.dev133664.app315284;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo implements Comparable {

    /** Information about the resolved activity */
    public final ResolveInfo resolveInfo;

    /** A calculated relevance for this activity */
    public float weight;
    
    final ChooserModel owner;
    
    public WeightedResolveInfo(final ChooserModel owner, final ResolveInfo info) {
        super();
        this.owner = owner;
        this.resolveInfo = info;
    }

    @Override
    public final int compareTo(final Object another) {
        // Sorts by descending weight through raw float bits; for positive weights bit order
        // matches value order, e.g. this 1.0f against 2.0f gives 0x40000000 minus 0x3F800000,
        // which is positive, so 2.0f comes first.
        return Float.floatToIntBits(((WeightedResolveInfo) another).weight) - Float.floatToIntBits(weight);
    }

    @Override
    public final int hashCode() {            
        return 31 + Float.floatToIntBits(weight);
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            WeightedResolveInfo other = (WeightedResolveInfo) obj;
            // Only the weight is compared, so two entries for different activities with equal
            // weight are equal.
            if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resolveInfo:").append(resolveInfo.toString());
        // BigDecimal prints the exact binary value, so 0.1f shows as
        // 0.100000001490116119384765625.
        builder.append("; weight:").append(new BigDecimal(weight));
        builder.append("]");
        return builder.toString();
    }
    
}
