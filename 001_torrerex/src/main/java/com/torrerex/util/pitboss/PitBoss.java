/*
 * Answers whether features are enabled by passing each query to a replaceable PitBossStrategy.
 */
package com.torrerex.util.pitboss;

public class PitBoss {
    /**
     * Stays null after the no-argument constructor, so setStrategy must be called before any
     * isEnabled call.
     */
    private PitBossStrategy strategy;

    public void setStrategy(PitBossStrategy strategy) {
        this.strategy = strategy;
    }

    public PitBoss(PitBossStrategy strategy) {
        this.strategy = strategy;
    }

    public PitBoss() {
    }

    public boolean isEnabled(FeatureEnum feature) {
        return strategy.isEnabled(feature);
    }

    public boolean isEnabled(String featureName) {
        // An unknown or blank name reaches the strategy as null.
        return strategy.isEnabled(FeatureEnum.getFeatureEnumByName(featureName));
    }

    //Returns true if ALL features return true, else false.
    public boolean isEnabled(FeatureEnum ... features) {
        // Stops at the first disabled feature; an empty argument list returns true.
        for (FeatureEnum feature : features) {
            if (!strategy.isEnabled(feature)) {
                return false;
            }
        }
        return true;
    }
}
