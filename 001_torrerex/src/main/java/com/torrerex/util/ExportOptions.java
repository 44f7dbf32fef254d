/*
 * A serializable bean holding the settings of one export: title, format, type, page size and
 * whether the export is a scheduled report. The copy constructor copies four of the five fields.
 */
package com.torrerex.util;

import com.torrerex.common.ExportConstants;

import java.io.Serializable;

public class ExportOptions implements Serializable {
    private String exportTitle;
    private ExportConstants.ExportFormat exportFormat;
    private ExportConstants.ExportType exportType;
    private ExportConstants.ExportPageSize exportPageSize;
    /**
     * False unless setScheduledReport is called; the copy constructor does not copy it, so a copy
     * always starts false.
     */
    private boolean isScheduledReport = false;


    public ExportOptions() {
    }

    /**
     * Copies references to the title and the three enum settings; isScheduledReport keeps its
     * default of false.
     */
    public ExportOptions(ExportOptions toCopy) {
        this.exportFormat = toCopy.getExportFormat();
        this.exportTitle = toCopy.getExportTitle();
        this.exportType = toCopy.getExportType();
        this.exportPageSize = toCopy.getExportPageSize();
    }

    public ExportConstants.ExportFormat getExportFormat() {
        return exportFormat;
    }

    public void setExportFormat(ExportConstants.ExportFormat exportFormat) {
        this.exportFormat = exportFormat;
    }

    public ExportConstants.ExportType getExportType() {
        return exportType;
    }

    public void setExportType(ExportConstants.ExportType exportType) {
        this.exportType = exportType;
    }

    public String getExportTitle() {
        return exportTitle;
    }

    public void setExportTitle(String exportTitle) {
        this.exportTitle = exportTitle;
    }

    public ExportConstants.ExportPageSize getExportPageSize() {
        return exportPageSize;
    }

    public void setExportPageSize(ExportConstants.ExportPageSize exportPageSize) {
        this.exportPageSize = exportPageSize;
    }

    public boolean isScheduledReport() {
        return isScheduledReport;
    }

    public void setScheduledReport(boolean scheduledReport) {
        isScheduledReport = scheduledReport;
    }
}
