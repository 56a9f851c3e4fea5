/*
 * Builds post-query renderers and converters for a fixed set of lookups. Each SupportedPostQuery
 * constant pairs an entity with its key property, and every lookup reads the entity's name
 * property.
 */
package com.solrolin.epbpqr.util;

import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.renderer.PostQueryRenderer;
import javax.swing.table.TableCellRenderer;
import org.jdesktop.beansbinding.Converter;

/**
 * Ready-made name look-ups.
 */
public class PostQueryFactory {

    public enum SupportedPostQuery {
        /**
         * Each constant gives the entity and key property whose row supplies the name, e.g.
         * Itemmas_Name finds the name of Stkmas by stkId.
         */
        Itemmas_Name("Stkmas", "stkId"), Stkbrand_Name("Stkbrand", "brandId"),
        Stkcat1_Name("Stkcat1", "cat1Id"), Stkcat2_Name("Stkcat2", "cat2Id"), Stkcat3_Name("Stkcat3", "cat3Id"), Stkcat4_Name("Stkcat4", "cat4Id"),
        Stkcat5_Name("Stkcat5", "cat5Id"), Stkcat6_Name("Stkcat6", "cat6Id"), Stkcat7_Name("Stkcat7", "cat7Id"), Stkcat8_Name("Stkcat8", "cat8Id"),
        EpUser_Name("EpUser", "userId");

        private final String entityName;
        private final String keyPropertyName;

        SupportedPostQuery(String entityName, String keyPropertyName) {
            this.entityName = entityName;
            this.keyPropertyName = keyPropertyName;
        }
    }

    public static TableCellRenderer createPostQueryRenderer(SupportedPostQuery supportedPostQuery) {
        // The renderer is built with showKey false; when no name is found it shows the id itself.
        return new PostQueryRenderer(supportedPostQuery.entityName, supportedPostQuery.keyPropertyName, "name", false);
    }

    public static Converter createPostQueryConverter(SupportedPostQuery supportedPostQuery) {
        return new PostQueryConverter(supportedPostQuery.entityName, supportedPostQuery.keyPropertyName, "name");
    }
}
