package com.DorroTro.adapter;

/**
 * Declares no fields, methods or supertype beyond Object.
 */
public class onSelectAllListener{
}
