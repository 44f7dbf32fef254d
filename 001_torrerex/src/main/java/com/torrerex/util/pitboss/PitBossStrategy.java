/*
 * Lets PitBoss ask one pluggable policy whether a feature is on.
 */
package com.torrerex.util.pitboss;

public interface PitBossStrategy {
    public boolean isEnabled(FeatureEnum feature);
}
