/*
 * Tests list and query helpers. $$USER wildcards expand into the user's own values, and a
 * multi-valued wildcard can widen the array. A $$TODAY offset gives a date at midnight. List
 * expressions are rewritten into method-call form, and colon-prefixed filter keys are nested into
 * maps with string-array values. SummaryUtil splits a number into full, half and empty slots, and
 * SortUtil sorts by a named field and direction.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * List and query helpers.
 */
class ListAndQueryHelpersTest {

	/**
	 * Its getUserID supplies both the values of the teamMemberIDs wildcard and the field used by
	 * the userID sort below.
	 */
	public static class Member {
		private final String userID;

		Member(String userID) {
			this.userID = userID;
		}

		public String getUserID() {
			return userID;
		}
	}

	@Test
	void userWildcardsExpandToTheIdsTheyName() {
		Map<String, Object> team = new HashMap<>();
		team.put("teamMembers", Arrays.asList(new Member("u1"), new Member("u2"), new Member("u3")));
		Map<String, Object> user = new HashMap<>();
		user.put("ID", "u1");
		user.put("homeGroupID", "g7");
		user.put("teams", Collections.singletonList(team));

		// One wildcard grows into three IDs in place, and the items around it keep their order.
		assertArrayEquals(new String[]{"a", "u1", "u2", "u3", "b"},
				WildCardExpressionUtil.replaceWildcardValues(user, new String[]{"a", "$$USER.teamMemberIDs", "b"}));
		// $$USER on its own gives the user's ID, and an attribute the map does not hold gives
		// "-1".
		assertArrayEquals(new String[]{"g7", "u1", "-1"},
				WildCardExpressionUtil.replaceWildcardValues(user, new String[]{"$$USER.homeGroupID", "$$USER", "$$USER.password"}));

		TimeZone utc = TimeZone.getTimeZone("UTC");
		AtDate threeDaysAgo = AtDate.now(utc).clearTime().addDays(-3);
		// Today at midnight in UTC, minus 3 days.
		assertEquals(threeDaysAgo.getTimeInMillis(), WildCardExpressionUtil.getAtDateFromWildcard("$$TODAY-3d", utc).getTimeInMillis());
		// Text that is not a wildcard yields null.
		assertNull(WildCardExpressionUtil.getAtDateFromWildcard("yesterday", utc));
	}

	@Test
	void expressionsFiltersAndSorts() {
		// The DE prefix is moved inside the call: DE:project:Workers becomes
		// project.parameterValues(DE:Workers).
		assertEquals("project.parameterValues(DE:Workers)", ListExpressionUtil.parseMethod("DE:project:Workers"));
		assertEquals("nested(PROJECT).string(NAME)", ListExpressionUtil.parseMapFormMethod("PROJECT:NAME", "string"));

		Map<String, Object> filters = new HashMap<>();
		// Each OR:1 or AND:2 prefix becomes one level of nested map, and the field name sits at
		// the bottom.
		filters.put("OR:1:AND:2:name", "Apollo");
		filters.put("status", Arrays.asList("CUR", 3));
		Map<String, Object> normalized = NormalizeFilterUtil.normalizeFilters(filters);
		Map<?, ?> and = (Map<?, ?>) ((Map<?, ?>) normalized.get("OR:1")).get("AND:2");
		assertEquals("Apollo", ((String[]) and.get("name"))[0]);
		// Lists become String arrays, with non-strings turned to text, so 3 becomes "3".
		assertArrayEquals(new String[]{"CUR", "3"}, (String[]) normalized.get("status"));

		assertEquals(Arrays.asList(SummaryUtil.Value.FULL, SummaryUtil.Value.FULL, SummaryUtil.Value.HALF, SummaryUtil.Value.EMPTY, SummaryUtil.Value.EMPTY),
				SummaryUtil.getValuesForRange(2.6, 0, 5, 5));

		List<Member> members = new ArrayList<>(Arrays.asList(new Member("b"), new Member("c"), new Member("a")));
		ListOptions options = new ListOptions();
		// The sort key is written as field|direction.
		options.setSort1("userID|desc");
		SortUtil.sort(members, options);
		assertEquals("c", members.get(0).getUserID());
		assertEquals("a", members.get(2).getUserID());
	}
}
