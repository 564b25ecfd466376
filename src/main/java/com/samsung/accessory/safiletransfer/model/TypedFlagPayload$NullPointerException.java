package com.samsung.accessory.safiletransfer.model;

public class TypedFlagPayload$NullPointerException extends RuntimeException {
}
