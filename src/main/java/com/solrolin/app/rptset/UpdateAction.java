package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.SimpleJasperReportsContext;
import net.sf.jasperreports.engine.design.JRCompiler;
import net.sf.jasperreports.engine.design.JRJdk13Compiler;
import net.sf.jasperreports.engine.util.JRSaver;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

/**
 * "Update": compiles the selected report's definition and keeps the compiled report (.jasper) with
 * it in RPT_JASPER, marked as updated by the home's user.
 */
public class UpdateAction extends SingleSelectAction {

    private final ApplicationHome applicationHome;

    public UpdateAction(View compoundView, int blockViewIndex, ApplicationHome applicationHome) {
        super(compoundView, blockViewIndex);
        this.applicationHome = applicationHome;
        putValue(NAME, ReportDefinition.text("ACTION_UPDATE"));
    }

    @Override
    public void act(Object selectedBean) {
        EpbSimpleMessenger.showSimpleMessage(update((EpRpt) selectedBean), (String) getValue(NAME));
    }

    /**
     * Compiles and keeps the compiled report; the message to show.
     */
    String update(EpRpt epRpt) {
        byte[] jrxml = ReportDefinition.load(epRpt);
        if (jrxml == null) {
            return ReportDefinition.text("MESSAGE_NO_DEFINITION", ReportDefinition.label(epRpt));
        }
        ByteArrayOutputStream jasper = new ByteArrayOutputStream();
        try {
            // JasperReports' javac compiler: the JDT compiler it bundles cannot read the class
            // files of Java 9 and later. Its sources go to the temporary folder, not the working one.
            SimpleJasperReportsContext context = new SimpleJasperReportsContext();
            context.setProperty(JRCompiler.COMPILER_TEMP_DIR, System.getProperty("java.io.tmpdir"));
            JasperReport report = new JRJdk13Compiler(context).compileReport(JRXmlLoader.load(new ByteArrayInputStream(jrxml)));
            JRSaver.saveObject(report, jasper);
        } catch (JRException ex) {
            return ReportDefinition.text("MESSAGE_NOT_COMPILED", ReportDefinition.label(epRpt), ex.getMessage());
        }
        LocalPersistence.executeUpdate("UPDATE EP_RPT SET RPT_JASPER = ?, LASTUPDATE_USER_ID = ? WHERE REC_KEY = ?",
                new Object[]{jasper.toByteArray(), applicationHome.getUserId(), epRpt.getRecKey()});
        epRpt.setLastupdateUserId(applicationHome.getUserId());
        return ReportDefinition.text("MESSAGE_UPDATED", ReportDefinition.label(epRpt));
    }
}
