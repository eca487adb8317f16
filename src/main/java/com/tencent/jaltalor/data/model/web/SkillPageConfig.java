package com.tencent.jaltalor.data.model.web;

/**
 * A configured page of a team's header.
 */
public class SkillPageConfig {
}
