/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dalvovex.ald.module.search.relationship.entity

class EntitySubjectQuery
