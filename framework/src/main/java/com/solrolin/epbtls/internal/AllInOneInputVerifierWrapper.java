package com.solrolin.epbtls.internal;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * An input verifier that passes when the verifier it wraps (if any) and its own check pass.
 */
public class AllInOneInputVerifierWrapper extends InputVerifier {

    private final AllInOneInputVerifierWrapper wrapped;

    public AllInOneInputVerifierWrapper(AllInOneInputVerifierWrapper wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean verify(JComponent input) {
        return (wrapped == null || wrapped.verify(input)) && selfishVerify(input);
    }

    public boolean selfishVerify(JComponent input) {
        return true;
    }
}
