/*
 * Serializable holder pairing an untyped answer list with an answered flag.
 */
package com.pelranix.ui.exma.pager;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerBean implements Serializable{
    public ArrayList data;
    public boolean     isAnswer;
}
