/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.DorroTro.adapter;

public class onSelectAllListener{
}
