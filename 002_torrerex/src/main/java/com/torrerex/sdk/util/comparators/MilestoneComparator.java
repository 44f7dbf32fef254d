/*
 * Orders milestones by ascending sequence, so sorting with it puts lower sequences first.
 */
package com.torrerex.sdk.util.comparators;

import com.torrerex.sdk.model.internal.Milestone;

import java.util.Comparator;

public class MilestoneComparator implements Comparator<Milestone> {

	@Override
	public int compare(Milestone milestone1, Milestone milestone2) {
		// Sequences 3 and 5 give -1; equal sequences give 0.
		return (milestone1.getSequence() == milestone2.getSequence() ? 0 :
				(milestone1.getSequence() > milestone2.getSequence() ? 1 : -1));
	}
}
