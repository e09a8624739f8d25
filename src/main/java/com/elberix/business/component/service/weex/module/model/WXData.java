/*
 * A generic wrapper that holds one payload of type D in its public data field.
 */
package com.elberix.business.component.service.weex.module.model;

public class WXData<D> {
    public D data;
}
