/*
 * Turns a bound id into the name its PostQueryEngine finds, giving an empty text when none is
 * found. The reverse direction is refused, so it suits read-only display bindings.
 */
package com.solrolin.epbpqr.converter;

import com.solrolin.epbpqr.core.PostQueryEngine;
import org.jdesktop.beansbinding.Converter;

/**
 * Shows an id as the name its post query finds; a subclass may narrow the query before each
 * lookup.
 */
public class PostQueryConverter extends Converter<Object, String> {

    private final PostQueryEngine postQueryEngine;

    public PostQueryConverter(String entityName, String keyPropertyName, String resultPropertyName) {
        postQueryEngine = new PostQueryEngine(entityName, keyPropertyName, resultPropertyName);
    }

    public PostQueryEngine getPostQueryEngine() {
        return postQueryEngine;
    }

    public void refreshAdditionalWhereClauseColumnPairs() {
    }

    @Override
    public String convertForward(Object value) {
        // Runs before every lookup so that an overriding subclass can set the engine's extra where
        // columns for the current context.
        refreshAdditionalWhereClauseColumnPairs();
        String name = postQueryEngine.query(value);
        return name == null ? "" : name;
    }

    @Override
    public Object convertReverse(String value) {
        throw new UnsupportedOperationException("a name is only shown");
    }
}
