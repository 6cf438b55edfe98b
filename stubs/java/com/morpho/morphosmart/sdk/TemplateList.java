// Stand-in for the MorphoSmart SDK's TemplateList: the templates sent to or returned by a command.
package com.morpho.morphosmart.sdk;

import java.util.ArrayList;
import java.util.List;

public class TemplateList {

    private final List<Template> mTemplates = new ArrayList<>();
    private final List<TemplateFVP> mFVPTemplates = new ArrayList<>();

    public void putTemplate(Template template) {
        mTemplates.add(template);
    }

    public int getNbTemplate() {
        return mTemplates.size();
    }

    public Template getTemplate(int index) {
        return mTemplates.get(index);
    }

    public int getNbFVPTemplate() {
        return mFVPTemplates.size();
    }

    public TemplateFVP getFVPTemplate(int index) {
        return mFVPTemplates.get(index);
    }
}
