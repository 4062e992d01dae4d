package com.pelranix.bean;

public class DrugSampleItem extends Entity {
}
