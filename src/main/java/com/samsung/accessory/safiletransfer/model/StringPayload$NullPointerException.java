package com.samsung.accessory.safiletransfer.model;

public class StringPayload$NullPointerException extends RuntimeException {
}
