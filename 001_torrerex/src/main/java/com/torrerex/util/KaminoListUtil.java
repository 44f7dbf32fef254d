/*
 * Rewrites the column definitions of a list's property map in place, but only for the object codes
 * listed in migratedListTypes; other codes are left untouched. For each column it splits off any
 * ':' prefix and maps the deepest field name to a new name and value format. Some cases also set
 * namekey, viewalias, durationunitfield or type on the column. It then rejoins the prefix and
 * writes the results back. A nested image map is adjusted first by the chain in
 * applyR15ListTransformations and then by applyR15ImageTransformations.
 */
package com.torrerex.util;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Apply R15 list transformations to bundles migrated to kamino (read: don't apply these transformations to
 * non-migrated lists).
 */
public class KaminoListUtil {

	/**
	 * Matching in contains is exact and case-sensitive, so "proj" or " PROJ" does not count as
	 * migrated.
	 */
	private static final List<String> migratedListTypes = Arrays.asList(
			"PROJ",
			"TASK",
			"OPTASK",
			"USER",
			"WORK",
			"WRKITM",
			"PTLSEC",
			"HOUR",
			"BLIN",
			"FINDAT",
			"TMPL",
			"NOTE",
			"ASSGN",
			"TTSK",
			"TMNOT",
			"BSTSK"
	);

	/**
	 * The caller's map is modified directly and nothing is returned. A null or unlisted objCode
	 * returns at once.
	 */
	public static void applyR15ListTransformations(String objCode, Map<String, Object> listProperties) {
		if (!migratedListTypes.contains(objCode)) {
			return;
		}
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> columns = (List<Map<String, Object>>) listProperties.get("column");
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> sections = (List<Map<String, Object>>) listProperties.get("section");
		// A single section's columns replace the top-level "column" list. With zero or several
		// sections, the top-level list is used, or nothing is done when it is absent.
		if (sections != null && sections.size() == 1) {
			columns = (List<Map<String, Object>>) sections.get(0).get("column");
		}
		if (columns == null) {
			return;
		}
		for (Map<String, Object> column : columns) {
			String valueField = StringUtils.toString(column.get("valuefield"));
			String valueFormat = StringUtils.toString(column.get("valueformat"));
			String viewAlias = StringUtils.toString(column.get("viewalias"));
			String prefix = "";
			@SuppressWarnings("unchecked")
			Map<String, Object> image = (Map<String, Object>) column.get("image");

			// if it's a nested field, get the deepest one
			if (valueField.contains(":")) {
				List<String> values = StringUtils.split(valueField, ':');
				valueField = values.get(values.size() - 1);
				// This rebuilds every part except the last, joined by ':'. For
				// "project:owner:name", valueField becomes "name" and the loop yields prefix
				// "project:owner", with no trailing colon because the separator is skipped after
				// index size-2.
				for (int i = 0; i < values.size() - 1; i++) {
					prefix = prefix + values.get(i);
					if (values.size() - 1 != i + 1) {
						prefix = prefix + ":";
					}
				}
			}

			// The match is case-sensitive, so "actualWorkFieldLong" (capital W) does not end with
			// "workFieldLong" and falls through to its own branch below. replaceFirst changes only
			// the first occurrence.
			if (valueField != null && valueField.endsWith("workFieldLong")) {
				valueField = valueField.replaceFirst("workFieldLong", "workRequired");
				valueFormat = "compound";
			} else if (StringUtils.stringsEqual(valueField, "originalWorkRequired")) {
				valueFormat = "compound";
			} else if (StringUtils.stringsEqual("durationFieldLong", valueField)) {
				valueField = "durationMinutes";
				valueFormat = "compound";
				// For project, template and baseline lists the unit is folded into the format,
				// giving "compound#M:D". Every other type instead gets a durationunitfield
				// pointing at "durationUnit.value".
				if ("PROJ".equals(objCode) || "TMPL".equals(objCode) || "BLIN".equals(objCode)) {
					valueFormat += "#M:D";
				} else {
					column.put("durationunitfield", "durationUnit.value");
				}
				column.put("namekey", "duration");
			} else if (StringUtils.stringsEqual("plannedDurationFieldLong", valueField)) {
				valueField = "plannedDurationMinutes";
				valueFormat = "compound";
				if ("PROJ".equals(objCode)) {
					valueFormat += "#M:D";
				} else {
					column.put("durationunitfield", "durationUnit.value");
				}
				column.put("viewalias", "plannedduration");
				// namekey is replaced only when the column already has one and it isn't the
				// abbreviated key, so a column with no namekey stays without one.
				if (column.containsKey("namekey") && !"plannedduration.abbr".equals(column.get("namekey"))) {
					column.put("namekey", "plannedduration");
				}
			} else if (StringUtils.stringsEqual("actualDurationFieldLong", valueField)) {
				valueField = "actualDurationMinutes";
				valueFormat = "compound";
				if ("PROJ".equals(objCode) || "BLIN".equals(objCode)) {
					valueFormat += "#M:D";
				} else {
					column.put("durationunitfield", "durationUnit.value");
				}
				column.put("namekey", "actualduration");
			} else if (StringUtils.stringsEqual("projectedDurationFieldLong", valueField)) {
				valueField = "projectedDurationMinutes";
				valueFormat = "compound";
				if ("PROJ".equals(objCode)) {
					valueFormat += "#M:D";
				} else {
					column.put("durationunitfield", "durationUnit.value");
				}
			} else if (StringUtils.stringsEqual("actualWorkFieldLong", valueField)) {
				valueField = "actualWorkRequired";
				valueFormat = "compound";
			} else if (StringUtils.stringsEqual("EACHours", valueField)) {
				valueField = "eac";
				valueFormat = "compound#H";
			} else if (StringUtils.stringsEqual("ageFieldLong", valueField)) {
				valueField = "howOld";
				valueFormat = "compound#D:D";
			} else if (StringUtils.stringsEqual("currentStatusDurationField", valueField)) {
				valueField = "currentStatusDuration";
				valueFormat = "compound#H";
			} else if (StringUtils.stringsEqual("primaryAssignmentStatusString", valueField)) {
				valueField = "primaryAssignment.status.label";
			} else if (StringUtils.stringsEqual("ageField", valueField)) {
				valueField = "age";
				valueFormat = "compound#D:D";
			} else if (StringUtils.stringsEqual("opTaskTypeImgName", valueField)) {
				valueField = "opTaskType";
				column.put("type", "opTaskType");
			} else if (StringUtils.stringsEqual("remainingDuration", valueField)) {
				valueField = "remainingDurationMinutes";
				valueFormat = "compound";
			} else if (StringUtils.stringsEqual("CPI", valueField)) {
				valueField = "cpi";
			} else if (StringUtils.stringsEqual("SPI", valueField)) {
				valueField = "spi";
			} else if (StringUtils.stringsEqual("displayDescription", valueField)) {
				valueField = "description";
				column.put("namekey", "description");
			} else if (viewAlias != null && (viewAlias.endsWith("teammembers") || viewAlias.equals("displayDescription"))) {
				column.remove("viewalias");
			} else if (image != null) {
				String imageNameValue = StringUtils.toString(image.get("namevalue"));
				if (imageNameValue != null && StringUtils.equal(imageNameValue, "string(opTaskTypeField)")) {
					image.put("namevalue", "opTaskTypeLabel");
				}
			} else if (viewAlias != null && "dayslate".equals(viewAlias)) {
				column.remove("viewalias");
			} else if (valueField != null && valueField.endsWith("conditionLabel")) {
				valueField = "condition";
			}
			// This reattaches the nested prefix. For the earlier example, "project:owner" plus a
			// renamed "howOld" gives "project:owner:howOld".
			valueField = (prefix.isEmpty() ? "" : prefix + ":") + valueField;
			// A blank result leaves the original valuefield entry as it was rather than writing an
			// empty one.
			if (!StringUtils.isBlank(valueField)) {
				column.put("valuefield", valueField);
			}
			// valueformat is written back for every column, including those no branch changed, so
			// the key is present afterwards even if it was missing before.
			column.put("valueformat", valueFormat);
			// Make sure that the image field is also transformed if it exists...
			applyR15ImageTransformations((Map<String, Object>) column.get("image"));
		}
	}

	/**
	 * Only the two image field names below are renamed, and each also gets a capitalised type. Any
	 * other image, or a null one, is left as is.
	 */
	private static void applyR15ImageTransformations(Map<String, Object> image) {
		if (image == null) {
			return;
		}
		String valueField = StringUtils.toString(image.get("valuefield"));
		if (StringUtils.stringsEqual("opTaskTypeImgName", valueField)) {
			image.put("valuefield", "opTaskType");
			image.put("type", "OpTaskType");
		} else if (StringUtils.stringsEqual("progressStatusImgName", valueField)) {
			image.put("valuefield", "progressStatus");
			image.put("type", "ProgressStatus");
		}
	}

}
