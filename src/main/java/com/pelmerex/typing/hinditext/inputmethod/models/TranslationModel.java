/*
 * Holds one pair of input and output language settings as plain mutable fields, each read and
 * written through its own getter and setter. No method validates a value or links one field to
 * another, so callers must keep the input and output sides consistent themselves.
 */
package com.pelmerex.typing.hinditext.inputmethod.models;

public class TranslationModel {
    /**
     * Both positions are 0 until set, and the setters accept any int, including negative values.
     */
    private int inputLangPosition, outputLangPosition;
    /**
     * All String fields start as null, so a getter returns null for any value never set.
     */
    private String translationFrom, translationTo;
    private String inputCountryName, outputCountryName;
    /**
     * Codes are stored exactly as passed in; no format or case is checked here.
     */
    private String inputLangCode,outputLangCode;

    public int getInputLangPosition() {
        return inputLangPosition;
    }

    public void setInputLangPosition(int inputLangPosition) {
        this.inputLangPosition = inputLangPosition;
    }

    public int getOutputLangPosition() {
        return outputLangPosition;
    }

    public void setOutputLangPosition(int outputLangPosition) {
        this.outputLangPosition = outputLangPosition;
    }

    public String getTranslationFrom() {
        return translationFrom;
    }

    public void setTranslationFrom(String translationFrom) {
        this.translationFrom = translationFrom;
    }

    public String getTranslationTo() {
        return translationTo;
    }

    public void setTranslationTo(String translationTo) {
        this.translationTo = translationTo;
    }

    public String getInputCountryName() {
        return inputCountryName;
    }

    public void setInputCountryName(String inputCountryName) {
        this.inputCountryName = inputCountryName;
    }

    public String getOutputCountryName() {
        return outputCountryName;
    }

    public void setOutputCountryName(String outputCountryName) {
        this.outputCountryName = outputCountryName;
    }

    public String getInputLangCode() {
        return inputLangCode;
    }

    public void setInputLangCode(String inputLangCode) {
        this.inputLangCode = inputLangCode;
    }
    public void setOutputLangCode(String outputLangCode) {
        this.outputLangCode = outputLangCode;
    }
    public String getOutputLangCode()
    {
        return outputLangCode;
    }

}
