/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.torrerex.util.pitboss;

public interface PitBossUsage {
}
