package com.pelranix.ui.exma.pager;

/**
 * 试题类型, with the title shown above each question.
 */
public enum QuestionTypeBean {
    /**
     * title() gives the display text, while toString() still returns the constant name.
     */
    single_choice("单选题"),
    choice("多选题"),
    uncertain_choice("不定项选择题"),
    determine("判断题"),
    material("材料题");

    private final String title;

    QuestionTypeBean(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
