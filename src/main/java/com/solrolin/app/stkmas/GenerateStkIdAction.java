package com.solrolin.app.stkmas;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "Generate Stock Id": the server hands out the next free stock id of the organisation and it goes
 * into the item being entered; without one, a new item is started with it.
 */
public class GenerateStkIdAction extends AbstractAction {

    private final MasterView view;
    private final int blockIndex;

    public GenerateStkIdAction(View view, int blockIndex) {
        super("Generate Stock Id");
        this.view = (MasterView) view;
        this.blockIndex = blockIndex;
    }

    public void actionPerformed(ActionEvent event) {
        String refusal = generate();
        if (refusal != null) {
            JOptionPane.showMessageDialog(view, refusal, (String) getValue(NAME), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Puts a generated stock id into the item being entered; returns the refusal, or null.
     */
    public String generate() {
        BlockView blockView = view.getBlockView(blockIndex);
        if (blockView.getEditing() == null) {
            if (view.isEditing()) {
                return "Save or cancel the row being entered first";
            }
            blockView.insert();
        }
        ReturnValueManager reply = new EpbWebServiceConsumer().consumeGenerateStkId(EpbSharedObjects.getCharset(),
                view.getMaster().getApplicationHome().getOrgId(), EpbSharedObjects.getUserId());
        if (reply == null || !"OK".equals(reply.getMsgID())) {
            return reply == null ? "The web service is not available" : reply.getMsg();
        }
        try {
            PropertyUtils.setProperty(blockView.getEditing(), "stkId", reply.getMsg());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        blockView.getEditor("stkId").setText(reply.getMsg());
        blockView.runAutomators("stkId");
        return null;
    }
}
