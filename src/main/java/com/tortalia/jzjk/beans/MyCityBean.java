/*
 * Declares an empty class with no fields or methods.
 */
package com.tortalia.jzjk.beans;

public class MyCityBean {
}
