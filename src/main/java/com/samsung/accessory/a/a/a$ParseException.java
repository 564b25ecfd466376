package com.samsung.accessory.a.a;

public class a$ParseException extends RuntimeException {
}
