package com.solrolin.app.rptset;

import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.nio.charset.StandardCharsets;

import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlWriter;

/**
 * "Create": a blank report definition, named after the report code, for the selected report that
 * has none yet.
 */
public class CreateAction extends SingleSelectAction {

    public CreateAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(NAME, ReportDefinition.text("ACTION_CREATE"));
    }

    @Override
    public void act(Object selectedBean) {
        EpbSimpleMessenger.showSimpleMessage(create((EpRpt) selectedBean), (String) getValue(NAME));
    }

    /**
     * Creates the definition unless the report has one; the message to show.
     */
    String create(EpRpt epRpt) {
        if (ReportDefinition.load(epRpt) != null) {
            return ReportDefinition.text("MESSAGE_ALREADY_DEFINED", ReportDefinition.label(epRpt));
        }
        JasperDesign design = new JasperDesign();
        design.setName(epRpt.getRptCode());
        ReportDefinition.store(epRpt, JRXmlWriter.writeReport(design, "UTF-8").getBytes(StandardCharsets.UTF_8));
        return ReportDefinition.text("MESSAGE_CREATED", ReportDefinition.label(epRpt));
    }
}
