package com.melnevex.garvato.flow.campaign.ranking.di

import org.koin.dsl.module

val campaignModule = module{
}
