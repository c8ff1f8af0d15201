package com.belmeto.home.entity;

/**
 * A count row; parsed, no field is read.
 */
public class CountNumberEntity {
}
