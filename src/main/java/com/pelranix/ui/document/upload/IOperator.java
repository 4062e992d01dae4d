/*
 * A Runnable task that can also be told to stop; IService.start accepts one.
 */
package com.pelranix.ui.document.upload;

interface IOperator extends Runnable {
    void stop();
}
